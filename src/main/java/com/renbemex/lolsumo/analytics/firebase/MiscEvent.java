/*
 * Holds two Firebase events, one for the summoner list and one for the rate dialog.
 */
package com.renbemex.lolsumo.analytics.firebase;

/**
 * Firebase events of the summoner list and the rate dialog.
 */
public final class MiscEvent {
    private MiscEvent() {
    }

    public static final class MultipleSummoner extends AnalyticsEvent {
        public MultipleSummoner() {
            super("multiple_summoner");
        }
    }

    public static final class RateApp extends AnalyticsEvent {
        public RateApp() {
            super("rate_app");
        }
    }
}
