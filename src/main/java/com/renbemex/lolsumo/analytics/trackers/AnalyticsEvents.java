/*
 * Holds the label-only events for viewing and sharing a Sumo Lab detail.
 */
package com.renbemex.lolsumo.analytics.trackers;

import com.renbemex.lolsumo.analytics.events.NamedEvent;

/**
 * The Sumo Lab detail screen's events.
 */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static final class SumoLabViewEvent extends NamedEvent {
        public SumoLabViewEvent() {
            super("analytics_events_sumo_lab_view_event");
        }
    }

    /**
     * Sent under the label "analytics_events_sumo_lab_share_event".
     */
    public static final class SumoLabShareEvent extends NamedEvent {
        public SumoLabShareEvent() {
            super("analytics_events_sumo_lab_share_event");
        }
    }
}
