/*
 * Supplies a Google Analytics Tracker by resolving GoogleAnalytics and calling
 * AnalyticsModule.provideTracker. That method creates a new Tracker from the global_tracker XML
 * resource on every get().
 */
package com.renbemex.lolsumo.di;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoogleTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  private final Provider<GoogleAnalytics> googleAnalyticsProvider;

  public GoogleTrackerFactory(
      AnalyticsModule module, Provider<GoogleAnalytics> googleAnalyticsProvider) {
    assert module != null;
    this.module = module;
    assert googleAnalyticsProvider != null;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  @Override
  public Tracker get() {
    // Advertising ID collection is not enabled here; provideAnalyticsTracker turns it on when it
    // wraps a Tracker. A null result raises a NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideTracker(googleAnalyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(
      AnalyticsModule module, Provider<GoogleAnalytics> googleAnalyticsProvider) {
    return new GoogleTrackerFactory(module, googleAnalyticsProvider);
  }
}
