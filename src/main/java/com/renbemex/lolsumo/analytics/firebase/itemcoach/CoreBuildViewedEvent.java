/*
 * A Firebase event with a fixed name and an empty parameter bundle.
 */
package com.renbemex.lolsumo.analytics.firebase.itemcoach;

import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;

/**
 * Logged when the item coach's core build is shown.
 */
public final class CoreBuildViewedEvent extends AnalyticsEvent {
    public CoreBuildViewedEvent() {
        super("core_build_viewed");
    }
}
