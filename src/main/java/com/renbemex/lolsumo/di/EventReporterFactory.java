/*
 * Supplies an ITracker by calling AnalyticsModule.provideEventReporter, which builds a new
 * EventReporter on every get(). The module method takes no arguments, so the factory needs no
 * providers, and a null result raises a NullPointerException.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.trackers.ITracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventReporterFactory implements Factory<ITracker> {
  private final AnalyticsModule module;

  public EventReporterFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ITracker get() {
    return Preconditions.checkNotNull(
        module.provideEventReporter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITracker> create(AnalyticsModule module) {
    return new EventReporterFactory(module);
  }
}
