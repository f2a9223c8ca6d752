/*
 * Dagger members injector for TimelineActivity: it holds one Provider per @Inject field and, in
 * injectMembers, writes each field with what its provider returns. create does exactly what the
 * constructor does. The fields it writes are package-private, which is why this class shares the
 * activity's package.
 */
package com.renbemex.lolsumo.ui.timeline;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;

/**
 * Fills the three trackers of TimelineActivity, asking each provider once per injection.
 */
public final class TimelineActivityMembersInjector implements MembersInjector<TimelineActivity> {
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsEventTrackerProvider;
  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticEventTrackerProvider;

  public TimelineActivityMembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsEventTrackerProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticEventTrackerProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider is stored and
    // the NullPointerException comes on the first injectMembers call.
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert analyticsEventTrackerProvider != null;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    assert analyticEventTrackerProvider != null;
    this.analyticEventTrackerProvider = analyticEventTrackerProvider;
  }

  public static MembersInjector<TimelineActivity> create(Provider<EventTracker> eventTrackerProvider,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsEventTrackerProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticEventTrackerProvider) {
    return new TimelineActivityMembersInjector(eventTrackerProvider, analyticsEventTrackerProvider, analyticEventTrackerProvider);
  }

  @Override
  public void injectMembers(TimelineActivity instance) {
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a fresh tracker or a shared one is up to the provider.
    instance.eventTracker = eventTrackerProvider.get();
    instance.analyticsEventTracker = analyticsEventTrackerProvider.get();
    instance.analyticEventTracker = analyticEventTrackerProvider.get();
  }
}
