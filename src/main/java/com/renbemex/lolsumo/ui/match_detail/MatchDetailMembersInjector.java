/*
 * Sets the presenter, image loader and analytics tracker fields of a match detail fragment from
 * three providers; create() builds the injector, and injectMembers must run on a fragment before
 * those fields are read.
 */
package com.renbemex.lolsumo.ui.match_detail;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.presenter.MatchDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the presenter, imageLoader and analytics fields of a MatchDetailFragment.
 */
public final class MatchDetailMembersInjector implements MembersInjector<MatchDetailFragment> {
  private final Provider<MatchDetailPresenter> presenter;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analytics;

  public MatchDetailMembersInjector(Provider<MatchDetailPresenter> presenter,
      Provider<ImageLoader> imageLoader, Provider<AnalyticsEventTracker<AnalyticEvent>> analytics) {
    this.presenter = presenter;
    this.imageLoader = imageLoader;
    this.analytics = analytics;
  }

  public static MembersInjector<MatchDetailFragment> create(
      Provider<MatchDetailPresenter> presenter, Provider<ImageLoader> imageLoader,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analytics) {
    return new MatchDetailMembersInjector(presenter, imageLoader, analytics);
  }

  @Override
  public void injectMembers(MatchDetailFragment instance) {
    // A null fragment fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider anew, so whether two fragments share an object depends on the
    // provider's scope; the fields are written directly, so they must not be private.
    instance.presenter = presenter.get();
    instance.imageLoader = imageLoader.get();
    instance.analytics = analytics.get();
  }
}
