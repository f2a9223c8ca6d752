package com.renbemex.lolsumo.analytics.google;

import com.renbemex.lolsumo.analytics.AnalyticsTracker;
import com.google.android.gms.analytics.d_2;
import com.google.android.gms.analytics.g;

public class GoogleAnalyticsTracker implements AnalyticsTracker {

    private final g tracker;

    public GoogleAnalyticsTracker(g tracker) {
        this.tracker = tracker;
    }

    /**
     * Label and value are optional. Each is added only when non-null, and the value goes in as a
     * long via longValue().
     */
    @Override
    public void trackEvent(AnalyticEvent event) {
        d_2.a_2 builder = new d_2.a_2(event.getCategory().getName(), event.getAction().getName());
        if (event.getLabel() != null) {
            builder.c(event.getLabel());
        }
        if (event.getValue() != null) {
            builder.a(event.getValue().longValue());
        }

        tracker.a(builder.a());
    }

    @Override
    public void sendEvent(EventCategory category, EventAction action) {
        tracker.a(new d_2.a_2(category.getName(), action.getName()).a());
    }

    /**
     * The label is passed as given, with no null check here, unlike trackEvent.
     */
    @Override
    public void sendLabeledEvent(EventCategory category, EventAction action, String label) {
        tracker.a(new d_2.a_2(category.getName(), action.getName()).c(label).a());
    }

    @Override
    public void sendTimedEvent(EventCategory category, EventAction action, long value) {
        tracker.a(new d_2.a_2(category.getName(), action.getName()).a(value).a());
    }

    @Override
    public void sendLabeledTimedEvent(EventCategory category, EventAction action, String label, long value) {
        tracker.a(new d_2.a_2(category.getName(), action.getName()).c(label).a(value).a());
    }

    @Override
    public void trackPage(String page) {
        // The page goes to the tracker first, then the separately built object, in that order.
        tracker.a(page);
        tracker.a(new d_2.d_3().a());
    }
}
