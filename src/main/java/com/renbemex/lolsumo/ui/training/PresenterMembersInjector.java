/*
 * Fills the injectable fields of an existing TrainingFragment: the presenter, image loader, event
 * tracker, two analytics trackers with different event types, advertisement interactor and logger.
 * Each injectMembers call asks every provider for a value, so the fragment gets a new presenter
 * unless its provider is scoped. The fields are assigned directly, so they must stay non-private
 * on TrainingFragment.
 */
package com.renbemex.lolsumo.ui.training;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector
  implements MembersInjector<TrainingFragment>
{
  private final Provider<TrainingPresenter> presenter;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<EventTracker> eventTracker;
  /**
   * The two analytics trackers differ only in type parameter (AnalyticsEvent versus
   * AnalyticEvent), so each has its own provider and its own fragment field.
   */
  private final Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsEventTracker;
  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticEventTracker;
  private final Provider<AdvertisementInteractor> advertisementInteractor;
  private final Provider<LolsumoLogger> logger;

  public PresenterMembersInjector(Provider<TrainingPresenter> presenter, Provider<ImageLoader> imageLoader, Provider<EventTracker> eventTracker, Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsEventTracker, Provider<AnalyticsEventTracker<AnalyticEvent>> analyticEventTracker, Provider<AdvertisementInteractor> advertisementInteractor, Provider<LolsumoLogger> logger)
  {
    assert presenter != null;
    this.presenter = presenter;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert eventTracker != null;
    this.eventTracker = eventTracker;
    assert analyticsEventTracker != null;
    this.analyticsEventTracker = analyticsEventTracker;
    assert analyticEventTracker != null;
    this.analyticEventTracker = analyticEventTracker;
    assert advertisementInteractor != null;
    this.advertisementInteractor = advertisementInteractor;
    assert logger != null;
    this.logger = logger;
  }

  @Override
  public void injectMembers(TrainingFragment fragment)
  {
    // This check runs whether or not assertions are enabled, unlike the constructor asserts, so a
    // null fragment always fails at once.
    if (fragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Fields are assigned in declaration order; if a provider throws, the fields after it stay
    // unset.
    fragment.presenter = this.presenter.get();
    fragment.imageLoader = this.imageLoader.get();
    fragment.eventTracker = this.eventTracker.get();
    fragment.analyticsEventTracker = this.analyticsEventTracker.get();
    fragment.analyticEventTracker = this.analyticEventTracker.get();
    fragment.advertisementInteractor = this.advertisementInteractor.get();
    fragment.logger = this.logger.get();
  }

  /**
   * Static creation point; it delegates to the constructor with the same seven providers.
   */
  public static MembersInjector<TrainingFragment> create(Provider<TrainingPresenter> presenter, Provider<ImageLoader> imageLoader, Provider<EventTracker> eventTracker, Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsEventTracker, Provider<AnalyticsEventTracker<AnalyticEvent>> analyticEventTracker, Provider<AdvertisementInteractor> advertisementInteractor, Provider<LolsumoLogger> logger)
  {
    return new PresenterMembersInjector(presenter, imageLoader, eventTracker, analyticsEventTracker, analyticEventTracker, advertisementInteractor, logger);
  }
}
