/*
 * Supplies the IRevenueTracker made by AnalyticsModule.provideEventLogger, a new EventLogger on
 * each get(). ScreenLoggerFactory yields the same type, so only the graph's wiring decides which
 * of the two fills a given parameter.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.trackers.IRevenueTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventLoggerFactory implements Factory<IRevenueTracker> {
  private final AnalyticsModule module;

  public EventLoggerFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IRevenueTracker get() {
    return Preconditions.checkNotNull(
        module.provideEventLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRevenueTracker> create(AnalyticsModule module) {
    return new EventLoggerFactory(module);
  }
}
