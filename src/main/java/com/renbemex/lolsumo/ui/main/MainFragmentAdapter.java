/*
 * Supplies the four pages of a main-screen pager: training, SPI, the Sumo lab view and an offer
 * page. The purchase flag and starting product id given to the constructor reach only the offer
 * page, which also gets a MainAfterPurchaseHandler.
 */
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

import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentAdapter extends FragmentPagerAdapter {
    private final boolean startPurchase;
    private final String productStartId;

    @Override
    public int getCount() {
        // Must match the cases in getItem, where positions 0 to 3 each yield a fragment.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        Log.d("Error", "Fragment Adapter getting Item");
        Fragment fragment;
        // FragmentPagerAdapter calls getItem only when no fragment for that position is already
        // attached, so each call builds a new instance.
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
                // fromLockDialog keeps newInstance's default, true
                fragment = (Fragment)companion.newInstance((ProAfterPurchaseHandler)new MainAfterPurchaseHandler(), this.startPurchase, productId, true);
                break;
            default:
                // Not reached while getCount returns 4.
                fragment = (Fragment)null;
        }

        return fragment;
    }

    public MainFragmentAdapter(FragmentManager fm, boolean startPurchase, String productStartId) {
        super(fm);
        // Runs after super(fm), so the superclass has already received fm before a null value is
        // rejected.
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        this.startPurchase = startPurchase;
        this.productStartId = productStartId;
    }
}
