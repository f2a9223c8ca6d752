/*
 * Supplies IWeeklyPerformancePresenter objects. It collects seven dependencies from providers: the
 * timeline, advertisement, login and summoner interactors, a feature lock, an
 * Event-to-TimelineViewItem mapper and a logger. It passes them to
 * ViewModule.provideTimelineViewPresenter, which builds a new WeeklyPerformancePresenter on every
 * call and also hands it the module's MainView. Each get therefore yields a distinct presenter
 * bound to whatever view the module was built with.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.presenter.IWeeklyPerformancePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimelinePresenterFactory implements Factory<IWeeklyPerformancePresenter> {
  private final ViewModule module;

  private final Provider<ITimelineInteractor> useCaseProvider;

  /**
   * Provides the AdvertisementInteractor, which is the module's second argument.
   */
  private final Provider<AdvertisementInteractor> useCaseProvider2;

  /**
   * Provides the ILoginInteractor, the third argument. ViewModule later places it after the
   * summoner interactor when it calls the presenter's constructor.
   */
  private final Provider<ILoginInteractor> useCaseProvider3;

  /**
   * Holds the ISummonerInteractor.
   */
  private final Provider<ISummonerInteractor> useCaseProvider4;

  /**
   * Provides the IFeatureLock, which is the fifth argument.
   */
  private final Provider<IFeatureLock> presenterProvider;

  private final Provider<DataMapper<Event, TimelineViewItem>> mapperProvider;

  private final Provider<LolsumoLogger> adapterProvider;

  public TimelinePresenterFactory(
      ViewModule module,
      Provider<ITimelineInteractor> useCaseProvider,
      Provider<AdvertisementInteractor> useCaseProvider2,
      Provider<ILoginInteractor> useCaseProvider3,
      Provider<ISummonerInteractor> useCaseProvider4,
      Provider<IFeatureLock> presenterProvider,
      Provider<DataMapper<Event, TimelineViewItem>> mapperProvider,
      Provider<LolsumoLogger> adapterProvider) {
    // These null checks run only with JVM assertions enabled. Otherwise a null provider surfaces
    // as NullPointerException at get.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert useCaseProvider2 != null;
    this.useCaseProvider2 = useCaseProvider2;
    assert useCaseProvider3 != null;
    this.useCaseProvider3 = useCaseProvider3;
    assert useCaseProvider4 != null;
    this.useCaseProvider4 = useCaseProvider4;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IWeeklyPerformancePresenter get() {
    // Providers are queried left to right in provideTimelineViewPresenter's parameter order, which
    // is not the presenter constructor's order. ViewModule does that reordering, so this call
    // follows the module method's signature.
    return Preconditions.checkNotNull(
        module.provideTimelineViewPresenter(useCaseProvider.get(), useCaseProvider2.get(), useCaseProvider3.get(), useCaseProvider4.get(), presenterProvider.get(), mapperProvider.get(), adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that takes the same eight arguments as the constructor, in the same order.
   */
  public static Factory<IWeeklyPerformancePresenter> create(
      ViewModule module,
      Provider<ITimelineInteractor> useCaseProvider,
      Provider<AdvertisementInteractor> useCaseProvider2,
      Provider<ILoginInteractor> useCaseProvider3,
      Provider<ISummonerInteractor> useCaseProvider4,
      Provider<IFeatureLock> presenterProvider,
      Provider<DataMapper<Event, TimelineViewItem>> mapperProvider,
      Provider<LolsumoLogger> adapterProvider) {
    return new TimelinePresenterFactory(module, useCaseProvider, useCaseProvider2, useCaseProvider3, useCaseProvider4, presenterProvider, mapperProvider, adapterProvider);
  }
}
