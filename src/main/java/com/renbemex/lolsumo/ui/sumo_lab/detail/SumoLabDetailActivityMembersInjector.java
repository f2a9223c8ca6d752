/*
 * Supplies the activity's injected fields. injectMembers takes one value from each provider per
 * call and writes it straight into the activity's analytics, presenter and imageLoader fields,
 * which must be visible from this package.
 */
package com.renbemex.lolsumo.ui.sumo_lab.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

/**
 * Fills the tracker, presenter and image loader of SumoLabDetailActivity.
 */
public final class SumoLabDetailActivityMembersInjector implements MembersInjector<SumoLabDetailActivity> {
  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider;
  private final Provider<SumoLabDetailPresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public SumoLabDetailActivityMembersInjector(Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider,
      Provider<SumoLabDetailPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Checked only when assertions are enabled.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SumoLabDetailActivity> create(Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider,
      Provider<SumoLabDetailPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new SumoLabDetailActivityMembersInjector(analyticsProvider, presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SumoLabDetailActivity instance) {
    // A null activity fails at once with a NullPointerException instead of partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    // The presenter comes from its provider, so which instance the activity gets depends on that
    // provider; a factory that builds on every get() gives a new one each time.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
