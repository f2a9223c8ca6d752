/*
 * Dagger members injector for WeeklyChampionDetailActivity: it keeps four providers and, on each
 * injectMembers call, takes one value from each and writes it into the activity's presenter,
 * imageLoader, championTracker and gameTracker fields. The two tracker providers differ only in
 * their event type, AnalyticsEvent for championTracker and AnalyticEvent for gameTracker. create
 * is a static shortcut for the constructor.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeeklyChampionDetailActivityMembersInjector implements MembersInjector<WeeklyChampionDetailActivity> {
  private final Provider<WeeklyChampionDetailPresenter> presenterProvider;

  private final Provider<ImageLoader> settingsProvider;

  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> championTrackerProvider;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> gameTrackerProvider;

  /**
   * Each assert rejects a null provider only when the JVM runs with assertions enabled; otherwise
   * the null is stored and only surfaces as a NullPointerException inside injectMembers.
   */
  public WeeklyChampionDetailActivityMembersInjector(Provider<WeeklyChampionDetailPresenter> presenterProvider, Provider<ImageLoader> settingsProvider, Provider<AnalyticsEventTracker<AnalyticsEvent>> championTrackerProvider, Provider<AnalyticsEventTracker<AnalyticEvent>> gameTrackerProvider) {  
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
      assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
      assert championTrackerProvider != null;
    this.championTrackerProvider = championTrackerProvider;
      assert gameTrackerProvider != null;
    this.gameTrackerProvider = gameTrackerProvider;
  }

  public static MembersInjector<WeeklyChampionDetailActivity> create(Provider<WeeklyChampionDetailPresenter> presenterProvider, Provider<ImageLoader> settingsProvider, Provider<AnalyticsEventTracker<AnalyticsEvent>> championTrackerProvider, Provider<AnalyticsEventTracker<AnalyticEvent>> gameTrackerProvider) {  
      return new WeeklyChampionDetailActivityMembersInjector(presenterProvider, settingsProvider, championTrackerProvider, gameTrackerProvider);
  }

  @Override
  public void injectMembers(WeeklyChampionDetailActivity instance) {  
    // A null target fails at once with an explicit message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one get() per provider, so whether the activity gets a new or shared
    // object is decided by each provider, not here.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = settingsProvider.get();
    instance.championTracker = championTrackerProvider.get();
    instance.gameTracker = gameTrackerProvider.get();
  }
}
