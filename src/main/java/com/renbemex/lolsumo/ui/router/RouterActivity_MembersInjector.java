/*
 * Dagger members injector that fills a RouterActivity's presenter, analytics and logger fields
 * from three providers supplied at construction. The static create method only wraps the
 * constructor, and injectMembers copies one value from each provider into the activity's fields.
 */
package com.renbemex.lolsumo.ui.router;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

public final class RouterActivity_MembersInjector implements MembersInjector<RouterActivity> {
  private final Provider<RouterPresenter> routerPresenterProvider;
  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider;
  private final Provider<LolsumoLogger> loggerProvider;

  public RouterActivity_MembersInjector(Provider<RouterPresenter> routerPresenterProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider,
      Provider<LolsumoLogger> loggerProvider) {  
    // These asserts only run when the JVM has assertions enabled, so a null provider may otherwise
    // pass construction and fail later, at the first get() inside injectMembers.
    assert routerPresenterProvider != null;
    this.routerPresenterProvider = routerPresenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<RouterActivity> create(Provider<RouterPresenter> routerPresenterProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider,
      Provider<LolsumoLogger> loggerProvider) {  
      return new RouterActivity_MembersInjector(routerPresenterProvider, analyticsProvider, loggerProvider);
  }

  @Override
  public void injectMembers(RouterActivity instance) {  
    // A null activity is rejected before any provider is asked for a value, so no dependency gets
    // built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set directly, so each of the three fields must stay non-private in
    // RouterActivity. Each provider's get() is called again on every injection.
    instance.presenter = routerPresenterProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.logger = loggerProvider.get();
  }
}
