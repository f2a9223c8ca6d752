/*
 * Logs each purchase that has revenue to Firebase Analytics as an ecommerce purchase event with
 * its order id, product id and value. Nothing is logged before init or for a purchase whose
 * revenue is null.
 */
package com.renbemex.lolsumo.analytics.trackers;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renbemex.lolsumo.analytics.events.PurchasingEvent;

/**
 * Logs the revenue of each purchase to Firebase Analytics; a purchase without revenue is not
 * logged here.
 */
public final class EventLogger implements IRevenueTracker {
    /**
     * Null until init runs; logRevenue checks for this.
     */
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void init(Application application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
    }

    @Override
    public void logRevenue(PurchasingEvent event) {
        // Checking revenue here also keeps the later unboxing from throwing a
        // NullPointerException.
        if (firebaseAnalytics == null || event.getRevenue() == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("transaction_id", event.getOrderId());
        params.putString("item_id", event.getProductId());
        // The Float is widened to double, so a revenue of 4.99f is sent as 4.989999771118164; the
        // revenue token is not sent.
        params.putDouble("value", event.getRevenue());
        firebaseAnalytics.logEvent("ecommerce_purchase", params);
    }
}
