/*
 * Fills eight fields of a FollowFriendFragment from Dagger providers: the constructor, usually
 * reached through create, stores one Provider per field, and each injectMembers call assigns every
 * field from that provider's get(). Whether repeated injections share instances depends on how
 * each provider is scoped, not on this class. The fields are assigned directly, so the fragment
 * must make them visible to this package.
 */
package com.renbemex.lolsumo.ui.friends;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineCardHelper;
import com.renbemex.lolsumo.ui.presenter.ITimelineFriendsProsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFriendFragment_MembersInjector implements MembersInjector<FollowFriendFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ITimelineFriendsProsPresenter> presenterFactoryProvider;

  private final Provider<EventTracker> analyticsProvider;

  private final Provider<PreferencesController> settingsProvider;

  /**
   * The two tracker providers differ only in their event type argument: this one fills
   * analyticsTracker, the next fills screenTracker.
   */
  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> screenTrackerProvider;

  private final Provider<CrashReporter> loggerProvider;

  private final Provider<TimelineCardHelper> timelineItemsProvider;

  public FollowFriendFragment_MembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ITimelineFriendsProsPresenter> presenterFactoryProvider,
      Provider<EventTracker> analyticsProvider,
      Provider<PreferencesController> settingsProvider,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> screenTrackerProvider,
      Provider<CrashReporter> loggerProvider,
      Provider<TimelineCardHelper> timelineItemsProvider) {  
    // These checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null provider is stored and fails later at its get() call in injectMembers.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert presenterFactoryProvider != null;
    this.presenterFactoryProvider = presenterFactoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert screenTrackerProvider != null;
    this.screenTrackerProvider = screenTrackerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert timelineItemsProvider != null;
    this.timelineItemsProvider = timelineItemsProvider;
  }

  /**
   * Static factory that forwards its eight providers unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<FollowFriendFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ITimelineFriendsProsPresenter> presenterFactoryProvider,
      Provider<EventTracker> analyticsProvider,
      Provider<PreferencesController> settingsProvider,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> screenTrackerProvider,
      Provider<CrashReporter> loggerProvider,
      Provider<TimelineCardHelper> timelineItemsProvider) {  
    return new FollowFriendFragment_MembersInjector(imageLoaderProvider, presenterFactoryProvider, analyticsProvider, settingsProvider, analyticsTrackerProvider, screenTrackerProvider, loggerProvider, timelineItemsProvider);
  }

  @Override
  public void injectMembers(FollowFriendFragment instance) {
    // A null fragment fails here with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time in this order, so a provider that throws leaves the fields
    // below it unassigned.
    instance.imageLoader = imageLoaderProvider.get();
    instance.presenter = presenterFactoryProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.settings = settingsProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.screenTracker = screenTrackerProvider.get();
    instance.logger = loggerProvider.get();
    instance.timelineItems = timelineItemsProvider.get();
  }
}
