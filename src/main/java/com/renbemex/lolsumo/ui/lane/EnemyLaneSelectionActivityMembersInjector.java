/*
 * Dagger members injector for EnemyLaneSelectionActivity that fills four fields, resources,
 * imageLoader, analytics and eventTracker, each from its own provider. The providers are stored
 * when the injector is built through the constructor or the static create factory, and nothing is
 * read from them until injectMembers is called. Each injection makes a fresh get() on every
 * provider, and a null target throws a NullPointerException before any field is touched.
 */
package com.renbemex.lolsumo.ui.lane;

import android.content.res.Resources;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

public final class EnemyLaneSelectionActivityMembersInjector implements MembersInjector<EnemyLaneSelectionActivity> {
  private final Provider<Resources> resourcesProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<EventTracker> trackerProvider;
  private final Provider<AnalyticsEventTracker<AnalyticEvent>> eventLoggerProvider;

  /**
   * The null checks are assertions, so when assertions are disabled a null provider passes here
   * and only fails once injectMembers calls it.
   */
  public EnemyLaneSelectionActivityMembersInjector(Provider<Resources> resourcesProvider, Provider<ImageLoader> imageLoaderProvider, Provider<EventTracker> trackerProvider, Provider<AnalyticsEventTracker<AnalyticEvent>> eventLoggerProvider) {  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert eventLoggerProvider != null;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<EnemyLaneSelectionActivity> create(Provider<Resources> resourcesProvider, Provider<ImageLoader> imageLoaderProvider, Provider<EventTracker> trackerProvider, Provider<AnalyticsEventTracker<AnalyticEvent>> eventLoggerProvider) {  
      return new EnemyLaneSelectionActivityMembersInjector(resourcesProvider, imageLoaderProvider, trackerProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(EnemyLaneSelectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resources = resourcesProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    // The EventTracker provider fills the field named analytics, while the AnalyticsEventTracker
    // provider just below fills the field named eventTracker.
    instance.analytics = trackerProvider.get();
    instance.eventTracker = eventLoggerProvider.get();
  }
}
