/*
 * Base tracker contract with a single setup step that takes the Android Application.
 */
package com.renbemex.lolsumo.analytics.trackers;

import android.app.Application;

public abstract interface ITracker
{
  public abstract void init(Application application);
}
