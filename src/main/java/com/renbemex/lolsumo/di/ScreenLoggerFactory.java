/*
 * Supplies an IRevenueTracker from AnalyticsModule.provideScreenLogger, a new ScreenLogger on each
 * get(). EventLoggerFactory yields the same interface type, so only where each factory is wired
 * tells the two apart.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.trackers.IRevenueTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenLoggerFactory implements Factory<IRevenueTracker> {
  private final AnalyticsModule module;

  public ScreenLoggerFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IRevenueTracker get() {
    return Preconditions.checkNotNull(
        module.provideScreenLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRevenueTracker> create(AnalyticsModule module) {
    return new ScreenLoggerFactory(module);
  }
}
