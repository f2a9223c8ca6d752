/*
 * Contract that EventTracker forwards to once its consent check passes: category-and-action events
 * (optionally with a label, a long value or both), whole AnalyticEvent objects, and page views.
 */
package com.renbemex.lolsumo.analytics;

import com.renbemex.lolsumo.analytics.google.AnalyticEvent;
import com.renbemex.lolsumo.analytics.google.EventAction;
import com.renbemex.lolsumo.analytics.google.EventCategory;

public interface AnalyticsTracker {
    void sendEvent(EventCategory eventCategory, EventAction eventAction);

    void sendTimedEvent(EventCategory eventCategory, EventAction eventAction, long timeInPerformanceFeed);

    void sendLabeledEvent(EventCategory eventCategory, EventAction eventAction, String label);

    void sendLabeledTimedEvent(EventCategory eventCategory, EventAction eventAction, String label, long timeInPerformanceFeed);

    void trackEvent(AnalyticEvent event);

    void trackPage(String page);
}
