/*
 * Logs events straight to Firebase Analytics, each under its name with its parameter bundle. The
 * FirebaseAnalytics instance comes in through the constructor, so neither setup nor reload has
 * work to do.
 */
package com.renbemex.lolsumo.analytics.firebase;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;

/**
 * Logs each event to Firebase Analytics under its name, with its parameters.
 */
public final class FirebaseEventTracker implements AnalyticsEventTracker<AnalyticsEvent> {
    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseEventTracker(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void initializeTrackers(Application application) {
    }

    @Override
    public void reload() {
    }

    @Override
    public void sendEvent(AnalyticsEvent event) {
        // Logged at once with no consent check, unlike AnalyticsEventTrackerImpl.
        firebaseAnalytics.logEvent(event.getName(), event.getParams());
    }
}
