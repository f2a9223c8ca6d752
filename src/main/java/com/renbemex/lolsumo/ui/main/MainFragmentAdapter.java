package com.renbemex.lolsumo.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.renbemex.lolsumo.ui.offer.OfferFragment;
import com.renbemex.lolsumo.ui.offer.ProAfterPurchaseHandler;
import com.renbemex.lolsumo.ui.spi.SpiFragment;
import com.renbemex.lolsumo.ui.sumo_lab.SumoLabView;
import com.renbemex.lolsumo.ui.training.TrainingFragment;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B!\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010\r\u001a\u00020\u000eH\u0016J\u0012\u0010\u000f\u001a\u0004\u0018\u00010\u00102\u0006\u0010\u0011\u001a\u00020\u000eH\u0016R\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u0012"},
        d2 = {"Lcom/renbemex/lolsumo/ui/main/MainFragmentAdapter;", "Landroid/support/v4/app/FragmentPagerAdapter;", "fm", "Landroid/support/v4/app/FragmentManager;", "startPurchase", "", "productStartId", "", "(Landroid/support/v4/app/FragmentManager;ZLjava/lang/String;)V", "getProductStartId", "()Ljava/lang/String;", "getStartPurchase", "()Z", "getCount", "", "getItem", "Landroid/support/v4/app/Fragment;", "position", "app_liveRelease"}
)
public final class MainFragmentAdapter extends FragmentPagerAdapter {
    private final boolean startPurchase;
    private final String productStartId;

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        Log.d("Error", "Fragment Adapter getting Item");
        Fragment fragment;
        switch(position) {
            case 0:
                fragment = (Fragment)(new TrainingFragment());
                break;
            case 1:
                fragment = (Fragment)(new SpiFragment());
                break;
            case 2:
                fragment = (Fragment)(new SumoLabView());
                break;
            case 3:
                OfferFragment.Companion companion = OfferFragment.Companion;
                String productId = this.productStartId;
                // Mask 8: the fourth argument takes its default value
                fragment = (Fragment)OfferFragment.Companion.newInstance$default(companion, (ProAfterPurchaseHandler)new MainAfterPurchaseHandler(), this.startPurchase, productId, false, 8, null);
                break;
            default:
                fragment = (Fragment)null;
        }

        return fragment;
    }

    public MainFragmentAdapter(FragmentManager fm, boolean startPurchase, String productStartId) {
        super(fm);
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        this.startPurchase = startPurchase;
        this.productStartId = productStartId;
    }
}
