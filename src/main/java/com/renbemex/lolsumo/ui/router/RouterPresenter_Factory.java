/*
 * Dagger factory that builds a RouterPresenter by asking each of six providers for one value and
 * passing them to the constructor. It then runs the supplied members injector on the new instance
 * before returning it. The constructor performs its own null checks and sets the logger's tag, so
 * those steps complete before any member injection happens. The static create method only wraps
 * the constructor.
 */
package com.renbemex.lolsumo.ui.router;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor;
import com.renbemex.lolsumo.domain.interactor.ISessionInteractor;
import com.renbemex.lolsumo.domain.interactor.IStartupInteractor;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

public final class RouterPresenter_Factory implements Factory<RouterPresenter> {
  /**
   * Runs on each presenter after construction, so anything it sets can overwrite what the
   * constructor assigned.
   */
  private final MembersInjector<RouterPresenter> membersInjector;
  private final Provider<DeepLinkService> deepLinkServiceProvider;
  private final Provider<IStartupInteractor> startupInteractorProvider;
  private final Provider<IOfferInteractor> specialOfferInteractorProvider;
  private final Provider<ISessionInteractor> sessionInteractorProvider;
  private final Provider<LolsumoLogger> loggerProvider;
  private final Provider<ThreadExecutor> executorProvider;

  public RouterPresenter_Factory(MembersInjector<RouterPresenter> membersInjector,
      Provider<DeepLinkService> deepLinkServiceProvider,
      Provider<IStartupInteractor> startupInteractorProvider,
      Provider<IOfferInteractor> specialOfferInteractorProvider,
      Provider<ISessionInteractor> sessionInteractorProvider,
      Provider<LolsumoLogger> loggerProvider,
      Provider<ThreadExecutor> executorProvider) {  
    // With JVM assertions off, a null provider gets through here and only throws later, when get()
    // is called on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert deepLinkServiceProvider != null;
    this.deepLinkServiceProvider = deepLinkServiceProvider;
    assert startupInteractorProvider != null;
    this.startupInteractorProvider = startupInteractorProvider;
    assert specialOfferInteractorProvider != null;
    this.specialOfferInteractorProvider = specialOfferInteractorProvider;
    assert sessionInteractorProvider != null;
    this.sessionInteractorProvider = sessionInteractorProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public RouterPresenter get() {  
    // Arguments are fetched in constructor order: deep link service, startup, offer and session
    // interactors, logger, then executor. Because the constructor calls setTag on the logger it
    // receives, the tag becomes the class's simple name, "RouterPresenter". Each call to get()
    // makes a new presenter, whatever scope the providers have.
    return MembersInjectors.injectMembers(
        membersInjector, new RouterPresenter(deepLinkServiceProvider.get(), startupInteractorProvider.get(), specialOfferInteractorProvider.get(), sessionInteractorProvider.get(), loggerProvider.get(), executorProvider.get()));
  }

  /**
   * Static entry point that only forwards its seven arguments, in the same order, to the
   * constructor.
   */
  public static Factory<RouterPresenter> create(
      MembersInjector<RouterPresenter> membersInjector,
      Provider<DeepLinkService> deepLinkServiceProvider,
      Provider<IStartupInteractor> startupInteractorProvider,
      Provider<IOfferInteractor> specialOfferInteractorProvider,
      Provider<ISessionInteractor> sessionInteractorProvider,
      Provider<LolsumoLogger> loggerProvider,
      Provider<ThreadExecutor> executorProvider) {  
    return new RouterPresenter_Factory(membersInjector, deepLinkServiceProvider, startupInteractorProvider, specialOfferInteractorProvider, sessionInteractorProvider, loggerProvider, executorProvider);
  }
}
