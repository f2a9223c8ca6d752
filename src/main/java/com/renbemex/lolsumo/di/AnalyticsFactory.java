/*
 * Builds the EventTracker. On each get() it resolves an AnalyticsTracker, an EventGate and a
 * CrashReporter from their providers and passes them to AnalyticsModule.provideEventTracker, which
 * wraps them in a new EventTracker. The constructor only stores the providers, and create forwards
 * to it.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.AnalyticsTracker;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.domain.event.EventGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<EventTracker> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> trackerProvider;

  /**
   * Despite its name, this supplies the EventGate. dimensionProvider supplies the CrashReporter,
   * which the module receives as dimensionMapper.
   */
  private final Provider<EventGate> settingsProvider;

  private final Provider<CrashReporter> dimensionProvider;

  public AnalyticsFactory(
      AnalyticsModule module,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<EventGate> settingsProvider,
      Provider<CrashReporter> dimensionProvider) {
    assert module != null;
    this.module = module;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert dimensionProvider != null;
    this.dimensionProvider = dimensionProvider;
  }

  @Override
  public EventTracker get() {
    // The arguments reach the module in the same order as EventTracker's constructor takes them. A
    // null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEventTracker(trackerProvider.get(), settingsProvider.get(), dimensionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventTracker> create(
      AnalyticsModule module,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<EventGate> settingsProvider,
      Provider<CrashReporter> dimensionProvider) {
    return new AnalyticsFactory(module, trackerProvider, settingsProvider, dimensionProvider);
  }
}
