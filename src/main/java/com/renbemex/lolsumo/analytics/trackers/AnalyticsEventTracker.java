/*
 * Generic contract for an event sender of type T that is first set up with the Android
 * Application, can be reloaded, and then sends events.
 */
package com.renbemex.lolsumo.analytics.trackers;

import android.app.Application;

public abstract interface AnalyticsEventTracker<T>
{
  public abstract void initializeTrackers(Application application);
  
  public abstract void reload();
  
  public abstract void sendEvent(T event);
}
