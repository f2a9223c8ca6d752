/*
 * Assembles an ITimelinePresenter by resolving six providers and passing their values in that
 * order to ViewModule.provideTimelinePresenter. The six are an ITimelineInteractor, an
 * ISummonerInteractor, an AdvertisementInteractor, an IFeatureLock, a DataMapper from Event to
 * TimelineViewItem and a LolsumoLogger. Each get() resolves all six providers again and calls the
 * module, so this class keeps no presenter between calls.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.presenter.ITimelinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimelineStateFactory implements Factory<ITimelinePresenter> {
  private final ViewModule module;

  /**
   * Yields the ITimelineInteractor, which is the first argument to provideTimelinePresenter.
   */
  private final Provider<ITimelineInteractor> eventRepository;

  private final Provider<ISummonerInteractor> eventUseCase;

  private final Provider<AdvertisementInteractor> loadUseCase;

  private final Provider<IFeatureLock> itemRenderer;

  /**
   * Yields the mapper from Event to TimelineViewItem, passed fifth.
   */
  private final Provider<DataMapper<Event, TimelineViewItem>> eventMapper;

  /**
   * Yields the LolsumoLogger, passed last.
   */
  private final Provider<LolsumoLogger> viewHolderFactory;

  public TimelineStateFactory(
      ViewModule module,
      Provider<ITimelineInteractor> eventRepository,
      Provider<ISummonerInteractor> eventUseCase,
      Provider<AdvertisementInteractor> loadUseCase,
      Provider<IFeatureLock> itemRenderer,
      Provider<DataMapper<Event, TimelineViewItem>> eventMapper,
      Provider<LolsumoLogger> viewHolderFactory) {
    // These seven asserts guard the constructor arguments only when assertions are enabled;
    // otherwise a null provider fails at the first get().
    assert module != null;
    this.module = module;
    assert eventRepository != null;
    this.eventRepository = eventRepository;
    assert eventUseCase != null;
    this.eventUseCase = eventUseCase;
    assert loadUseCase != null;
    this.loadUseCase = loadUseCase;
    assert itemRenderer != null;
    this.itemRenderer = itemRenderer;
    assert eventMapper != null;
    this.eventMapper = eventMapper;
    assert viewHolderFactory != null;
    this.viewHolderFactory = viewHolderFactory;
  }

  @Override
  public ITimelinePresenter get() {
    return provideTimelineViewState();
  }

  public ITimelinePresenter provideTimelineViewState() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order. If
    // one throws, the later ones are not queried and the module is not called. One get() therefore
    // means six provider lookups and one module call, and a null presenter triggers a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTimelinePresenter(
            eventRepository.get(),
            eventUseCase.get(),
            loadUseCase.get(),
            itemRenderer.get(),
            eventMapper.get(),
            viewHolderFactory.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITimelinePresenter> create(
      ViewModule module,
      Provider<ITimelineInteractor> eventRepository,
      Provider<ISummonerInteractor> eventUseCase,
      Provider<AdvertisementInteractor> loadUseCase,
      Provider<IFeatureLock> itemRenderer,
      Provider<DataMapper<Event, TimelineViewItem>> eventMapper,
      Provider<LolsumoLogger> viewHolderFactory) {
    return new TimelineStateFactory(
        module,
        eventRepository,
        eventUseCase,
        loadUseCase,
        itemRenderer,
        eventMapper,
        viewHolderFactory);
  }
}
