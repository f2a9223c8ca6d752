/*
 * Builds MainPresenter instances for Dagger. One Provider is kept per constructor argument, and
 * each get call pulls a fresh value from every provider and constructs the presenter. It then runs
 * the MembersInjector, so field and method injection happen after construction. The static create
 * method wires in the twelve dependencies, and the constructor only stores them. No instance is
 * cached here, so any scoping must come from the providers themselves.
 */
package com.renbemex.lolsumo.ui.presenter;

import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.IFeatureInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.domain.interactor.ISessionInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.SummonerUseCase;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TimelinePresenter_Factory implements Factory<MainPresenter> {
  /**
   * Applied to the already-built presenter to fill its injected fields and methods.
   */
  private final MembersInjector<MainPresenter> membersInjector;
  private final Provider<ILoginInteractor> prosProvider;
  private final Provider<SummonerUseCase> summonerProvider;
  private final Provider<IPaymentInteractor> rankProvider;
  private final Provider<PreferencesController> settingsProvider;
  private final Provider<ISummonerInteractor> eventsProvider;
  private final Provider<IRemoteContentLoader> imageLoaderProvider;
  private final Provider<ISessionInteractor> friendsProvider;
  private final Provider<AdvertisementInteractor> matchesProvider;
  private final Provider<LolsumoLogger> statusViewProvider;
  private final Provider<IFeatureInteractor> rankUseCaseProvider;
  private final Provider<ThreadExecutor> executorProvider;

  /**
   * Stores each argument unchanged; no provider is called during construction.
   */
  public TimelinePresenter_Factory(
      MembersInjector<MainPresenter> membersInjector,
      Provider<ILoginInteractor> prosProvider,
      Provider<SummonerUseCase> summonerProvider,
      Provider<IPaymentInteractor> rankProvider,
      Provider<PreferencesController> settingsProvider,
      Provider<ISummonerInteractor> eventsProvider,
      Provider<IRemoteContentLoader> imageLoaderProvider,
      Provider<ISessionInteractor> friendsProvider,
      Provider<AdvertisementInteractor> matchesProvider,
      Provider<LolsumoLogger> statusViewProvider,
      Provider<IFeatureInteractor> rankUseCaseProvider,
      Provider<ThreadExecutor> executorProvider) {  assert membersInjector != null;
    // These asserts run only when the JVM has assertions enabled, so otherwise a null provider
    // surfaces later, when get calls it.
    this.membersInjector = membersInjector;
    assert prosProvider != null;
    this.prosProvider = prosProvider;
    assert summonerProvider != null;
    this.summonerProvider = summonerProvider;
    assert rankProvider != null;
    this.rankProvider = rankProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert friendsProvider != null;
    this.friendsProvider = friendsProvider;
    assert matchesProvider != null;
    this.matchesProvider = matchesProvider;
    assert statusViewProvider != null;
    this.statusViewProvider = statusViewProvider;
    assert rankUseCaseProvider != null;
    this.rankUseCaseProvider = rankUseCaseProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public MainPresenter get() {
    // Delegates with no caching, so two get calls yield two separate presenters.
    return createPresenter();
  }

  public MainPresenter createPresenter() {
    // Arguments are passed by position, so their order must follow MainPresenter's constructor
    // parameters. The provider calls run left to right, and injectMembers returns the same
    // instance after injecting into it.
    return MembersInjectors.injectMembers(membersInjector, new MainPresenter(
        prosProvider.get(),
        summonerProvider.get(),
        rankProvider.get(),
        settingsProvider.get(),
        eventsProvider.get(),
        imageLoaderProvider.get(),
        friendsProvider.get(),
        matchesProvider.get(),
        statusViewProvider.get(),
        rankUseCaseProvider.get(),
        executorProvider.get()
        ));
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called on the returned factory.
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector,
      Provider<ILoginInteractor> prosProvider,
      Provider<SummonerUseCase> summonerProvider,
      Provider<IPaymentInteractor> rankProvider,
      Provider<PreferencesController> settingsProvider,
      Provider<ISummonerInteractor> eventsProvider,
      Provider<IRemoteContentLoader> imageLoaderProvider,
      Provider<ISessionInteractor> friendsProvider,
      Provider<AdvertisementInteractor> matchesProvider,
      Provider<LolsumoLogger> statusViewProvider,
      Provider<IFeatureInteractor> rankUseCaseProvider,
      Provider<ThreadExecutor> executorProvider) {  
      return new TimelinePresenter_Factory(
          membersInjector, prosProvider, summonerProvider, rankProvider, settingsProvider, eventsProvider, imageLoaderProvider, friendsProvider, matchesProvider, statusViewProvider, rankUseCaseProvider, executorProvider);
  }
}
