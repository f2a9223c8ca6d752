/*
 * Feeds a view pager with exactly one page, an offer fragment that restarts the main screen after
 * a purchase.
 */
package com.renbemex.lolsumo.ui.offer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renbemex.lolsumo.ui.main.MainAfterPurchaseHandler;

/**
 * The one page of the stand-alone Pro screen: the offer page. After a purchase the main screen
 * starts over, as it does after a purchase in its own Pro tab.
 */
public final class OfferPagerAdapter extends FragmentPagerAdapter {

    public OfferPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its fragment is not already held by the
        // fragment manager, so a new handler and fragment are made just then.
        return OfferFragment.Companion.newInstance(new MainAfterPurchaseHandler(), false, null, true);
    }
}
