/*
 * Is the plain logging side of IEventSink and takes one AnalyticEvent per call.
 */
package com.renbemex.lolsumo.analytics.trackers;

/**
 * Logs an event as it is, without any consent check.
 */
public interface ILogTracker {
    void trackEvent(AnalyticEvent event);
}
