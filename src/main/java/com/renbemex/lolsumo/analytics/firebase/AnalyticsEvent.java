/*
 * Pairs a fixed Firebase event name with a per-instance parameter bundle; callers fill the bundle
 * through getParams before the event is logged.
 */
package com.renbemex.lolsumo.analytics.firebase;

import android.os.Bundle;

/**
 * A Firebase Analytics event: a name and its parameters, logged by FirebaseEventTracker.
 */
public abstract class AnalyticsEvent {
    private final String name;
    /**
     * Starts empty and stays empty unless a caller adds values through the returned reference.
     */
    private final Bundle params = new Bundle();

    protected AnalyticsEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Bundle getParams() {
        return params;
    }
}
