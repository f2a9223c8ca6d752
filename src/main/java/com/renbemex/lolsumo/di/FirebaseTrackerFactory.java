/*
 * Supplies the AnalyticsEventTracker<AnalyticsEvent> by resolving FirebaseAnalytics and passing it
 * to AnalyticsModule.provideFirebaseEventTracker. That method wraps it in a new
 * FirebaseEventTracker on each get().
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The event type here is the firebase package's AnalyticsEvent, not trackers.AnalyticEvent. This
 * binding and AnalyticsEventsFactory's are therefore distinct types, even though both use
 * AnalyticsEventTracker.
 */
public final class FirebaseTrackerFactory implements Factory<AnalyticsEventTracker<AnalyticsEvent>> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseProvider;

  public FirebaseTrackerFactory(
      AnalyticsModule module, Provider<FirebaseAnalytics> firebaseProvider) {
    assert module != null;
    this.module = module;
    assert firebaseProvider != null;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public AnalyticsEventTracker<AnalyticsEvent> get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseEventTracker(firebaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsEventTracker<AnalyticsEvent>> create(
      AnalyticsModule module, Provider<FirebaseAnalytics> firebaseProvider) {
    return new FirebaseTrackerFactory(module, firebaseProvider);
  }
}
