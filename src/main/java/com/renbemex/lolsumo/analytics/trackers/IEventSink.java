package com.renbemex.lolsumo.analytics.trackers;

/**
 * Where every event finally goes; it is set up from the Application.
 */
public interface IEventSink extends ILogTracker, ITracker {
}
