/*
 * Builds the offer screen: it inflates the activity_pro layout, sets up the toolbar and gives the
 * view pager an OfferPagerAdapter that supplies pages through the support fragment manager.
 * findViewCached keeps view lookups by id in a map that is created on first use.
 */
package com.renbemex.lolsumo.ui.offer;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.inject.PresenterActivity;

import java.util.HashMap;

public final class OfferActivity extends PresenterActivity {

    private HashMap<Integer, View> viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupView, whose view lookup needs the inflated layout.
        setContentView(R.layout.activity_pro);
        setUpToolbar();
        setupView();
    }

    private void setupView() {
        final ViewPager viewPager = (ViewPager) findViewCached(R.id.viewPagerPro);
        final FragmentManager fragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new OfferPagerAdapter(fragmentManager));
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing id is stored as null, so every later call for that id searches the hierarchy
        // again.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

}
