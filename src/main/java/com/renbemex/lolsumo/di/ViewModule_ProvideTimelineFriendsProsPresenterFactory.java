/*
 * Assembles the presenter for the friends and pros timeline feeds. Seven providers are fixed at
 * construction; each gives one value per get(), and all seven go to
 * ViewModule.provideTimelineFriendsProsPresenter in a fixed order. The interactors, the feature
 * lock, the event-to-view-item mapper and the logger are therefore fresh or shared exactly as
 * their own providers decide. A null result from the module becomes a NullPointerException instead
 * of being returned.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.IFriendsProsInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.presenter.ITimelineFriendsProsPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the friends and pros feeds' presenter via ViewModule.provideTimelineFriendsProsPresenter.
 * Each get() creates a new presenter; UiComponent caches it.
 */
public final class ViewModule_ProvideTimelineFriendsProsPresenterFactory
    implements Factory<ITimelineFriendsProsPresenter> {
  private final ViewModule module;
  private final Provider<ITimelineInteractor> timelineInteractorProvider;
  private final Provider<AdvertisementInteractor> advertisementInteractorProvider;
  private final Provider<IFriendsProsInteractor> friendsProsInteractorProvider;
  private final Provider<ISummonerInteractor> summonerInteractorProvider;
  private final Provider<IFeatureLock> featureLockProvider;
  /**
   * Same DataMapper<Event, TimelineViewItem> type that TimelineModule.provideTimelineItemMapper
   * returns.
   */
  private final Provider<DataMapper<Event, TimelineViewItem>> mapperProvider;
  private final Provider<LolsumoLogger> loggerProvider;

  /**
   * Unlike the other factories here, this constructor has no asserts, so a null module or provider
   * is kept and only fails when get() dereferences it.
   */
  public ViewModule_ProvideTimelineFriendsProsPresenterFactory(
      ViewModule module,
      Provider<ITimelineInteractor> timelineInteractorProvider,
      Provider<AdvertisementInteractor> advertisementInteractorProvider,
      Provider<IFriendsProsInteractor> friendsProsInteractorProvider,
      Provider<ISummonerInteractor> summonerInteractorProvider,
      Provider<IFeatureLock> featureLockProvider,
      Provider<DataMapper<Event, TimelineViewItem>> mapperProvider,
      Provider<LolsumoLogger> loggerProvider) {
    this.module = module;
    this.timelineInteractorProvider = timelineInteractorProvider;
    this.advertisementInteractorProvider = advertisementInteractorProvider;
    this.friendsProsInteractorProvider = friendsProsInteractorProvider;
    this.summonerInteractorProvider = summonerInteractorProvider;
    this.featureLockProvider = featureLockProvider;
    this.mapperProvider = mapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ITimelineFriendsProsPresenter get() {
    // The argument order must match provideTimelineFriendsProsPresenter's parameter list. A new
    // parameter needs a provider field, a constructor argument and a create argument in the same
    // position. Java evaluates arguments left to right, so if one provider throws, the providers
    // after it are never asked.
    return Preconditions.checkNotNull(
        module.provideTimelineFriendsProsPresenter(
            timelineInteractorProvider.get(),
            advertisementInteractorProvider.get(),
            friendsProsInteractorProvider.get(),
            summonerInteractorProvider.get(),
            featureLockProvider.get(),
            mapperProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor, so it has the same lack of null checks.
   */
  public static Factory<ITimelineFriendsProsPresenter> create(
      ViewModule module,
      Provider<ITimelineInteractor> timelineInteractorProvider,
      Provider<AdvertisementInteractor> advertisementInteractorProvider,
      Provider<IFriendsProsInteractor> friendsProsInteractorProvider,
      Provider<ISummonerInteractor> summonerInteractorProvider,
      Provider<IFeatureLock> featureLockProvider,
      Provider<DataMapper<Event, TimelineViewItem>> mapperProvider,
      Provider<LolsumoLogger> loggerProvider) {
    return new ViewModule_ProvideTimelineFriendsProsPresenterFactory(module, timelineInteractorProvider,
        advertisementInteractorProvider, friendsProsInteractorProvider, summonerInteractorProvider,
        featureLockProvider, mapperProvider, loggerProvider);
  }
}
