/*
 * Fills the injectable fields of a SummonerSelectionActivity from four providers: a crash
 * reporter, an event tracker, an analytics event tracker and the selection presenter. The static
 * create method only wraps the constructor. injectMembers must be called on an activity that
 * already exists, and each call asks every provider again, so whether two activities share an
 * object depends on those providers.
 */
package com.renbemex.lolsumo.ui.summoner_selection;

import dagger.MembersInjector;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.ui.summoner.SummonerSelectionPresenter;

import javax.inject.Provider;

public final class SummonerSelectionActivityMembersInjector implements MembersInjector<SummonerSelectionActivity> {
  private final Provider<CrashReporter> analyticsTrackerProvider;

  private final Provider<EventTracker> analyticsEventsProvider;

  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsReporterProvider;

  private final Provider<SummonerSelectionPresenter> presenterProvider;

  public SummonerSelectionActivityMembersInjector(
      Provider<CrashReporter> analyticsTrackerProvider,
      Provider<EventTracker> analyticsEventsProvider,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsReporterProvider,
      Provider<SummonerSelectionPresenter> presenterProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails later with a NullPointerException at injection.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert analyticsEventsProvider != null;
    this.analyticsEventsProvider = analyticsEventsProvider;
    assert analyticsReporterProvider != null;
    this.analyticsReporterProvider = analyticsReporterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SummonerSelectionActivity> create(
      Provider<CrashReporter> analyticsTrackerProvider,
      Provider<EventTracker> analyticsEventsProvider,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsReporterProvider,
      Provider<SummonerSelectionPresenter> presenterProvider) {
    return new SummonerSelectionActivityMembersInjector(analyticsTrackerProvider, analyticsEventsProvider, analyticsReporterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SummonerSelectionActivity instance) {
    // A null activity is rejected first so the error names the cause. Fields are then set in
    // declaration order, so a provider that throws leaves the later fields unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsManager = analyticsTrackerProvider.get();
    instance.eventTracker = analyticsEventsProvider.get();
    instance.analyticsEventBus = analyticsReporterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
