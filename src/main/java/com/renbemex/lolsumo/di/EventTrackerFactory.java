/*
 * Supplies the IEventSink by calling AnalyticsModule.provideEventSink, which returns a new
 * EventSinkImpl on every get(). The factory holds only the module, and a null result raises a
 * NullPointerException.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.trackers.IEventSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventTrackerFactory implements Factory<IEventSink> {
  private final AnalyticsModule module;

  public EventTrackerFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IEventSink get() {
    return Preconditions.checkNotNull(
        module.provideEventSink(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IEventSink> create(AnalyticsModule module) {
    return new EventTrackerFactory(module);
  }
}
