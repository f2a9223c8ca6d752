/*
 * Fills the injectable fields of a MyFeedFragment from eight Providers held since construction.
 * The create factory and the constructor only store the providers. injectMembers calls get() on
 * each provider once per call and writes each result into a fragment field, so whether instances
 * are shared or rebuilt is decided by the providers, not here.
 */
package com.renbemex.lolsumo.ui.main;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineCardHelper;
import com.renbemex.lolsumo.ui.presenter.ITimelinePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainMembersInjector implements MembersInjector<MyFeedFragment> {
  /**
   * Provider names differ from the fragment fields they fill: injectMembers pairs imageLoader with
   * appSettings, navigator with timelinePresenter, summonerRepository with connectivityChecker,
   * and so on.
   */
  private final Provider<ImageLoader> imageLoader;

  private final Provider<ITimelinePresenter> navigator;

  private final Provider<EventTracker> analytics;

  private final Provider<PreferencesController> summonerRepository;

  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> eventTracker;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> screenTracker;

  private final Provider<CrashReporter> summonerAnalytics;

  private final Provider<TimelineCardHelper> timelineAdapter;

  public MainMembersInjector(Provider<ImageLoader> imageLoader,
      Provider<ITimelinePresenter> navigator, Provider<EventTracker> analytics,
      Provider<PreferencesController> summonerRepository,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> eventTracker,
      Provider<AnalyticsEventTracker<AnalyticEvent>> screenTracker,
      Provider<CrashReporter> summonerAnalytics, Provider<TimelineCardHelper> timelineAdapter) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only when injectMembers calls get() on it.
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert navigator != null;
    this.navigator = navigator;
    assert analytics != null;
    this.analytics = analytics;
    assert summonerRepository != null;
    this.summonerRepository = summonerRepository;
    assert eventTracker != null;
    this.eventTracker = eventTracker;
    assert screenTracker != null;
    this.screenTracker = screenTracker;
    assert summonerAnalytics != null;
    this.summonerAnalytics = summonerAnalytics;
    assert timelineAdapter != null;
    this.timelineAdapter = timelineAdapter;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface, passing the
   * arguments to the constructor in the same order.
   */
  public static MembersInjector<MyFeedFragment> create(
      Provider<ImageLoader> imageLoader, Provider<ITimelinePresenter> navigator,
      Provider<EventTracker> analytics,
      Provider<PreferencesController> summonerRepository,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> eventTracker,
      Provider<AnalyticsEventTracker<AnalyticEvent>> screenTracker,
      Provider<CrashReporter> summonerAnalytics, Provider<TimelineCardHelper> timelineAdapter) {
    return new MainMembersInjector(
        imageLoader,
        navigator,
        analytics,
        summonerRepository,
        eventTracker,
        screenTracker,
        summonerAnalytics,
        timelineAdapter);
  }

  @Override
  public void injectMembers(MyFeedFragment instance) {
    // A null fragment is rejected with a messaged NullPointerException before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls its provider anew, so a provider that builds a new object on every
    // get() gives each fragment its own instance.
    instance.appSettings = imageLoader.get();
    instance.timelinePresenter = navigator.get();
    instance.analyticsManager = analytics.get();
    instance.connectivityChecker = summonerRepository.get();
    instance.eventTracker = eventTracker.get();
    instance.screenTracker = screenTracker.get();
    instance.analyticsReporter = summonerAnalytics.get();
    instance.timelineAdapterBuilder = timelineAdapter.get();
  }
}
