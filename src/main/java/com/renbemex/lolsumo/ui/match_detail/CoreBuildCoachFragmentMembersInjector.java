/*
 * Fills the five injectable fields of a CoreBuildCoachFragment from Providers stored at
 * construction. The constructor and the create factory only keep the providers. injectMembers
 * calls get() on each provider once per call, so whether the presenter, image loader and trackers
 * are shared between fragments is decided by the providers themselves.
 */
package com.renbemex.lolsumo.ui.match_detail;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoreBuildCoachFragmentMembersInjector
    implements MembersInjector<CoreBuildCoachFragment> {
  private final Provider<ItemCoachPresenter> presenter;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<EventTracker> analytics;

  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> coreBuildTracker;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analysisTracker;

  public CoreBuildCoachFragmentMembersInjector(Provider<ItemCoachPresenter> presenter,
      Provider<ImageLoader> imageLoader, Provider<EventTracker> analytics,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> coreBuildTracker,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analysisTracker) {
    // These asserts only check for null when the JVM has assertions enabled; otherwise a null
    // provider is kept and fails only later, at get() inside injectMembers.
    assert presenter != null;
    this.presenter = presenter;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert analytics != null;
    this.analytics = analytics;
    assert coreBuildTracker != null;
    this.coreBuildTracker = coreBuildTracker;
    assert analysisTracker != null;
    this.analysisTracker = analysisTracker;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface, with the
   * arguments passed on in constructor order.
   */
  public static MembersInjector<CoreBuildCoachFragment> create(
      Provider<ItemCoachPresenter> presenter, Provider<ImageLoader> imageLoader,
      Provider<EventTracker> analytics,
      Provider<AnalyticsEventTracker<AnalyticsEvent>> coreBuildTracker,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analysisTracker) {
    return new CoreBuildCoachFragmentMembersInjector(
        presenter, imageLoader, analytics, coreBuildTracker, analysisTracker);
  }

  @Override
  public void injectMembers(CoreBuildCoachFragment instance) {
    // A null fragment is rejected with a messaged NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider feeds the fragment field of the same name, and each get() is independent of
    // the others.
    instance.presenter = presenter.get();
    instance.imageLoader = imageLoader.get();
    instance.analytics = analytics.get();
    instance.coreBuildTracker = coreBuildTracker.get();
    instance.analysisTracker = analysisTracker.get();
  }
}
