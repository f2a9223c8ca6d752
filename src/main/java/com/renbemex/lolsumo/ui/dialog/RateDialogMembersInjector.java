/*
 * Dagger members injector for RateDialog that holds three providers and, on each injectMembers
 * call, fetches one value from each and assigns it to the dialog's rateRepository, crashReporter
 * and analyticsEventTracker fields.
 */
package com.renbemex.lolsumo.ui.dialog;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.persistence.repository.ApiService;

public final class RateDialogMembersInjector implements MembersInjector<RateDialog> {
  private final Provider<ApiService> ratingProvider;

  private final Provider<CrashReporter> analyticsProvider;

  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> eventTrackerProvider;

  public RateDialogMembersInjector(
      Provider<ApiService> ratingProvider,
      Provider<CrashReporter> analyticsProvider,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> eventTrackerProvider) {
    // Each provider must be non-null, but these checks run only when Java assertions are enabled;
    // otherwise a null provider fails only when injectMembers calls get on it.
    assert ratingProvider != null;
    this.ratingProvider = ratingProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<RateDialog> create(
      Provider<ApiService> ratingProvider,
      Provider<CrashReporter> analyticsProvider,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> eventTrackerProvider) {
    return new RateDialogMembersInjector(ratingProvider, analyticsProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(RateDialog instance) {
    // A null dialog is rejected before any provider is queried, so no get call is made for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ratingProvider supplies the ApiService stored in rateRepository, and analyticsProvider
    // supplies the CrashReporter stored in crashReporter; each provider's get is called once per
    // injection.
    instance.rateRepository = ratingProvider.get();
    instance.crashReporter = analyticsProvider.get();
    instance.analyticsEventTracker = eventTrackerProvider.get();
  }
}
