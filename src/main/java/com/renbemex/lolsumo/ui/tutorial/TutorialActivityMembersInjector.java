/*
 * Dagger members injector for TutorialActivity: it keeps one Provider per field and, in
 * injectMembers, assigns eventTracker and analytics from them. create builds an instance exactly
 * as the constructor does.
 */
package com.renbemex.lolsumo.ui.tutorial;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivityMembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider;

  public TutorialActivityMembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider) {
    // Providers are stored without a null check, so a null one only shows up as a
    // NullPointerException in injectMembers.
    this.eventTrackerProvider = eventTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TutorialActivity> create(Provider<EventTracker> eventTrackerProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider) {
    return new TutorialActivityMembersInjector(eventTrackerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // A null activity fails at once, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventTracker = eventTrackerProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
