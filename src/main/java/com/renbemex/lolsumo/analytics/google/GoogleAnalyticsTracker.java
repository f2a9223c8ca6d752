/*
 * Adapts the app's AnalyticsTracker interface to a Google Analytics Tracker supplied by the
 * caller. Each event method builds one hit from the category and action names, adds an optional
 * label and value, and sends it at once. trackPage records a screen view instead.
 */
package com.renbemex.lolsumo.analytics.google;

import com.renbemex.lolsumo.analytics.AnalyticsTracker;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsTracker implements AnalyticsTracker {

    private final Tracker tracker;

    public GoogleAnalyticsTracker(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void trackEvent(AnalyticEvent event) {
        // Label and value are added only when present, so a null label is never set and a null
        // value is never unboxed.
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder(event.getCategory().getName(), event.getAction().getName());
        if (event.getLabel() != null) {
            builder.setLabel(event.getLabel());
        }
        if (event.getValue() != null) {
            // longValue is needed because the event builder's setValue takes only a long.
            builder.setValue(event.getValue().longValue());
        }

        tracker.send(builder.build());
    }

    @Override
    public void sendEvent(EventCategory category, EventAction action) {
        tracker.send(new HitBuilders.EventBuilder(category.getName(), action.getName()).build());
    }

    @Override
    public void sendLabeledEvent(EventCategory category, EventAction action, String label) {
        tracker.send(new HitBuilders.EventBuilder(category.getName(), action.getName()).setLabel(label).build());
    }

    @Override
    public void sendTimedEvent(EventCategory category, EventAction action, long value) {
        tracker.send(new HitBuilders.EventBuilder(category.getName(), action.getName()).setValue(value).build());
    }

    @Override
    public void sendLabeledTimedEvent(EventCategory category, EventAction action, String label, long value) {
        tracker.send(new HitBuilders.EventBuilder(category.getName(), action.getName()).setLabel(label).setValue(value).build());
    }

    @Override
    public void trackPage(String page) {
        // The screen name is set on the shared tracker before sending, so it stays on later hits
        // from the same tracker too.
        tracker.setScreenName(page);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
