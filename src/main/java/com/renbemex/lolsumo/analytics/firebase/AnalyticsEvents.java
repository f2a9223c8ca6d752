/*
 * Holds two Firebase events of the superlatives screens, each logged by its fixed name with an
 * empty bundle.
 */
package com.renbemex.lolsumo.analytics.firebase;

/**
 * The superlatives screens' Firebase events.
 */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static final class Expanded extends AnalyticsEvent {
        public Expanded() {
            super("expanded");
        }
    }

    public static final class SuperlativesOpened extends AnalyticsEvent {
        public SuperlativesOpened() {
            super("superlatives_opened");
        }
    }
}
