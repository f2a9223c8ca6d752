/*
 * Supplies AnalyticsTracker instances to a Dagger graph. get() takes a Tracker from
 * googleTrackerProvider, hands it to the module's provideAnalyticsTracker and returns that result
 * if it is not null. Nothing is cached, so the provider and the module are asked again on every
 * call.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.AnalyticsTracker;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AnalyticsTracker by wrapping the Google Analytics Tracker. Each get() runs
 * provideAnalyticsTracker again, which calls c(true) on the tracker and builds a new
 * GoogleAnalyticsTracker.
 */
public final class GoogleAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  /**
   * Queried inside get(), not in the constructor, so whether the same Tracker is reused across
   * calls depends on how this provider is scoped.
   */
  private final Provider<Tracker> googleTrackerProvider;

  public GoogleAnalyticsTrackerFactory(
      AnalyticsModule module, Provider<Tracker> googleTrackerProvider) {
    assert module != null;
    this.module = module;
    assert googleTrackerProvider != null;
    this.googleTrackerProvider = googleTrackerProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideAnalyticsTracker(googleTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<AnalyticsTracker> create(
      AnalyticsModule module, Provider<Tracker> googleTrackerProvider) {
    return new GoogleAnalyticsTrackerFactory(module, googleTrackerProvider);
  }
}
