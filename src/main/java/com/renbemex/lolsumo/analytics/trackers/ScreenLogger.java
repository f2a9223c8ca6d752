/*
 * Reports purchase revenue to Google Analytics through a single tracker, which init builds from
 * the global_tracker configuration.
 */
package com.renbemex.lolsumo.analytics.trackers;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.events.PurchasingEvent;

/**
 * Sends each purchase with revenue to Google Analytics as a "Purchase" hit: the product as action,
 * the order as label and the revenue, rounded, as value.
 */
public final class ScreenLogger implements IRevenueTracker {
    /**
     * Null until init runs, so logRevenue sends nothing before then.
     */
    private Tracker tracker;

    @Override
    public void init(Application application) {
        tracker = GoogleAnalytics.getInstance(application).newTracker(R.xml.global_tracker);
    }

    @Override
    public void logRevenue(PurchasingEvent event) {
        // A purchase without revenue is skipped, so only paid events reach Analytics.
        if (tracker == null || event.getRevenue() == null) {
            return;
        }
        tracker.send(new HitBuilders.EventBuilder("Purchase", event.getProductId())
                .setLabel(event.getOrderId())
                .setValue(Math.round(event.getRevenue()))
                .build());
    }
}
