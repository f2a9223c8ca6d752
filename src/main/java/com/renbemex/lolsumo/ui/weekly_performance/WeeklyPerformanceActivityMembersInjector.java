/*
 * Dagger members injector for WeeklyPerformanceActivity: it keeps six providers and, on each
 * injectMembers call, takes one value from each and assigns it to the activity's eventTracker,
 * preferencesController, championTracker, gameTracker, presenter and imageLoader fields. Go by
 * type, not by provider name: featureStrategyProvider supplies the WeeklyPerformancePresenter,
 * historyProvider the PreferencesController, analyticsProvider the EventTracker and
 * settingsProvider the ImageLoader. The constructor and create take the providers in field order.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.persistence.PreferencesController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeeklyPerformanceActivityMembersInjector implements MembersInjector<WeeklyPerformanceActivity> {
  private final Provider<EventTracker> analyticsProvider;

  private final Provider<PreferencesController> historyProvider;

  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> championTrackerProvider;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> gameTrackerProvider;

  private final Provider<WeeklyPerformancePresenter> featureStrategyProvider;

  private final Provider<ImageLoader> settingsProvider;

  /**
   * Argument order matters: championTrackerProvider and gameTrackerProvider differ only in their
   * event type, and all six are stored exactly as passed.
   */
  public WeeklyPerformanceActivityMembersInjector(Provider<EventTracker> analyticsProvider, Provider<PreferencesController> historyProvider, Provider<AnalyticsEventTracker<AnalyticsEvent>> championTrackerProvider, Provider<AnalyticsEventTracker<AnalyticEvent>> gameTrackerProvider, Provider<WeeklyPerformancePresenter> featureStrategyProvider, Provider<ImageLoader> settingsProvider) {  
      // These asserts reject null providers only when assertions are enabled; otherwise a null is
      // kept until injectMembers calls get() on it.
      assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
      assert historyProvider != null;
    this.historyProvider = historyProvider;
      assert championTrackerProvider != null;
    this.championTrackerProvider = championTrackerProvider;
      assert gameTrackerProvider != null;
    this.gameTrackerProvider = gameTrackerProvider;
      assert featureStrategyProvider != null;
    this.featureStrategyProvider = featureStrategyProvider;
      assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<WeeklyPerformanceActivity> create(Provider<EventTracker> analyticsProvider, Provider<PreferencesController> historyProvider, Provider<AnalyticsEventTracker<AnalyticsEvent>> championTrackerProvider, Provider<AnalyticsEventTracker<AnalyticEvent>> gameTrackerProvider, Provider<WeeklyPerformancePresenter> featureStrategyProvider, Provider<ImageLoader> settingsProvider) {  
      return new WeeklyPerformanceActivityMembersInjector(analyticsProvider, historyProvider, championTrackerProvider, gameTrackerProvider, featureStrategyProvider, settingsProvider);
  }

  @Override
  public void injectMembers(WeeklyPerformanceActivity instance) {  
    // A null target fails at once with an explicit message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per provider, in field order; the activity's fields must be visible to this
    // package, not private, for these direct writes to compile.
    instance.eventTracker = analyticsProvider.get();
    instance.preferencesController = historyProvider.get();
    instance.championTracker = championTrackerProvider.get();
    instance.gameTracker = gameTrackerProvider.get();
    instance.presenter = featureStrategyProvider.get();
    instance.imageLoader = settingsProvider.get();
  }
}
