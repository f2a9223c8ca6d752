/*
 * Fills SumoApplication's package-private fields from five providers. The providers are fixed at
 * construction, either directly or through the create factory. Each injectMembers call asks every
 * provider for a value and assigns it to the matching field. Whether the application receives a
 * shared or a fresh object therefore depends on each provider's own scoping.
 */
package com.renbemex.lolsumo;

import com.crashlytics.android.Crashlytics;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import io.fabric.sdk.android.Fabric;

import javax.inject.Provider;

public final class SumoApplicationMembersInjector implements MembersInjector<SumoApplication> {
  private final Provider<Tracker> analyticsTrackerProvider;
  private final Provider<ConsentStorageRepository> consentRepositoryProvider;
  private final Provider<Crashlytics> crashlyticsProvider;
  private final Provider<Fabric.Builder> fabricBuilderProvider;
  private final Provider<AnalyticsEventTracker<AnalyticEvent>> eventTrackerProvider;

  public SumoApplicationMembersInjector(Provider<Tracker> analyticsTrackerProvider,
      Provider<ConsentStorageRepository> consentRepositoryProvider,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<Fabric.Builder> fabricBuilderProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> eventTrackerProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // accepted here and fails later, when injectMembers calls get on it.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert consentRepositoryProvider != null;
    this.consentRepositoryProvider = consentRepositoryProvider;
    assert crashlyticsProvider != null;
    this.crashlyticsProvider = crashlyticsProvider;
    assert fabricBuilderProvider != null;
    this.fabricBuilderProvider = fabricBuilderProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<SumoApplication> create(
      Provider<Tracker> analyticsTrackerProvider,
      Provider<ConsentStorageRepository> consentRepositoryProvider,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<Fabric.Builder> fabricBuilderProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> eventTrackerProvider) {
    return new SumoApplicationMembersInjector(
        analyticsTrackerProvider,
        consentRepositoryProvider,
        crashlyticsProvider,
        fabricBuilderProvider,
        eventTrackerProvider);
  }

  @Override
  public void injectMembers(SumoApplication instance) {
    // A null target is rejected before any provider is queried, so no provider work is done for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in field order. If one throws, the fields assigned before it keep
    // their new values and the later ones stay untouched.
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.consentRepository = consentRepositoryProvider.get();
    instance.crashlytics = crashlyticsProvider.get();
    instance.fabricBuilder = fabricBuilderProvider.get();
    instance.eventTracker = eventTrackerProvider.get();
  }
}
