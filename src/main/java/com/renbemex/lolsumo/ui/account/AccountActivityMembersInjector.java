/*
 * Fills four fields of an AccountActivity from Dagger providers: the image loader, the presenter
 * and two analytics trackers. The providers are stored through create or the constructor.
 * injectMembers then pulls one value from each provider into the given activity.
 */
package com.renbemex.lolsumo.ui.account;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountActivityMembersInjector implements MembersInjector<AccountActivity> {
  /**
   * Supplies the ImageLoader that injectMembers writes to the imageLoader field.
   */
  private final Provider<ImageLoader> dataStoreProvider;

  private final Provider<AccountPresenter> presenterProvider;

  private final Provider<EventTracker> analyticsProvider;

  /**
   * Supplies the AnalyticsEventTracker written to the analytics field; analyticsProvider fills
   * analyticsController.
   */
  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider2;

  public AccountActivityMembersInjector(
      Provider<ImageLoader> dataStoreProvider,
      Provider<AccountPresenter> presenterProvider,
      Provider<EventTracker> analyticsProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider2) {
    // These null checks run only when the JVM has assertions enabled.
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert analyticsProvider2 != null;
    this.analyticsProvider2 = analyticsProvider2;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<ImageLoader> dataStoreProvider,
      Provider<AccountPresenter> presenterProvider,
      Provider<EventTracker> analyticsProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider2) {
    return new AccountActivityMembersInjector(dataStoreProvider, presenterProvider, analyticsProvider, analyticsProvider2);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so whether two activities share an instance depends on
    // how those providers are bound.
    instance.imageLoader = dataStoreProvider.get();
    instance.presenter = presenterProvider.get();
    instance.analyticsController = analyticsProvider.get();
    instance.analytics = analyticsProvider2.get();
  }
}
