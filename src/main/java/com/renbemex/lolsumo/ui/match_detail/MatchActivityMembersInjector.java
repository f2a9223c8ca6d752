/*
 * Dagger members injector for MatchActivity: injectMembers assigns four fields of a given activity
 * from their providers, in the order presenter, analytics controller, analytics tracker, logger.
 * Each call takes fresh values from the providers, so sharing depends on provider scoping.
 */
package com.renbemex.lolsumo.ui.match_detail;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchActivityMembersInjector implements MembersInjector<MatchActivity> {
  /**
   * Supplies the MatchPresenter that is assigned to the activity's presenter field.
   */
  private final Provider<MatchPresenter> routerProvider;

  private final Provider<EventTracker> analyticsProvider;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider;

  /**
   * Supplies the LolsumoLogger that is assigned to the activity's logger field.
   */
  private final Provider<LolsumoLogger> uiFactoryProvider;

  public MatchActivityMembersInjector(Provider<MatchPresenter> routerProvider,
      Provider<EventTracker> analyticsProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider,
      Provider<LolsumoLogger> uiFactoryProvider) {  
    // These asserts only take effect when the JVM has assertions enabled.
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert uiFactoryProvider != null;
    this.uiFactoryProvider = uiFactoryProvider;
  }

  public static MembersInjector<MatchActivity> create(Provider<MatchPresenter> routerProvider,
      Provider<EventTracker> analyticsProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider,
      Provider<LolsumoLogger> uiFactoryProvider) {  
    return new MatchActivityMembersInjector(routerProvider, analyticsProvider, analyticsTrackerProvider, uiFactoryProvider);
  }

  @Override
  public void injectMembers(MatchActivity instance) {  
    // A null activity fails here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so MatchActivity must keep them non-private for this
    // same-package class to reach them.
    instance.presenter = routerProvider.get();
    instance.analyticsController = analyticsProvider.get();
    instance.analytics = analyticsTrackerProvider.get();
    instance.logger = uiFactoryProvider.get();
  }
}
