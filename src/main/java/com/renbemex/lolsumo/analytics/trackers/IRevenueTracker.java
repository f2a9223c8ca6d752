/*
 * Extends the basic tracker with logging of revenue from purchasing events, used after init.
 */
package com.renbemex.lolsumo.analytics.trackers;

import com.renbemex.lolsumo.analytics.events.PurchasingEvent;

public abstract interface IRevenueTracker
  extends ITracker
{
  public abstract void logRevenue(PurchasingEvent event);
}
