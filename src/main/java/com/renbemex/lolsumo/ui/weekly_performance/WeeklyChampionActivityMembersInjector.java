/*
 * Sets the four injected fields of a WeeklyChampionActivity from providers given at construction.
 * The create factory builds the injector. injectMembers then calls get() on each provider once per
 * call and assigns the result straight into the activity's fields, so the activity must keep
 * presenter, imageLoader, championTracker and gameTracker non-private. Whether each get() hands
 * back a new object or a shared one depends on how the provider is bound, not on this code.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter, image loader and tracker fields of WeeklyChampionActivity.
 */
public final class WeeklyChampionActivityMembersInjector implements MembersInjector<WeeklyChampionActivity> {
  private final Provider<WeeklyChampionPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> championTrackerProvider;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> gameTrackerProvider;

  public WeeklyChampionActivityMembersInjector(Provider<WeeklyChampionPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsEventTracker<AnalyticsEvent>> championTrackerProvider, Provider<AnalyticsEventTracker<AnalyticEvent>> gameTrackerProvider) {
    // These checks run only when the JVM has assertions enabled. Without them a null provider is
    // stored, and the first injectMembers call fails with a NullPointerException at its get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert championTrackerProvider != null;
    this.championTrackerProvider = championTrackerProvider;
    assert gameTrackerProvider != null;
    this.gameTrackerProvider = gameTrackerProvider;
  }

  public static MembersInjector<WeeklyChampionActivity> create(Provider<WeeklyChampionPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsEventTracker<AnalyticsEvent>> championTrackerProvider, Provider<AnalyticsEventTracker<AnalyticEvent>> gameTrackerProvider) {
    return new WeeklyChampionActivityMembersInjector(presenterProvider, imageLoaderProvider, championTrackerProvider, gameTrackerProvider);
  }

  @Override
  public void injectMembers(WeeklyChampionActivity instance) {
    // A null target is rejected before any provider is asked, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.championTracker = championTrackerProvider.get();
    instance.gameTracker = gameTrackerProvider.get();
  }
}
