/*
 * Builds OfferPresenter instances for Dagger: get calls the presenter's constructor with five
 * provided dependencies, then passes the new object to the members injector. The field names
 * useCaseProvider, repositoryProvider, gatewayProvider and navigatorProvider do not describe what
 * they hold; the generic types do. create is the static entry point, and each get call builds a
 * separate presenter.
 */
package com.renbemex.lolsumo.ui.offer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

public final class OfferPresenterFactory implements Factory<OfferPresenter> {
  /**
   * Applied to each presenter after construction to fill its field-injected members.
   */
  private final MembersInjector<OfferPresenter> membersInjector;
  
  /**
   * Supplies the ISummonerInteractor, the first constructor argument.
   */
  private final Provider<ISummonerInteractor> useCaseProvider;
  
  /**
   * Supplies the IPaymentInteractor, the second constructor argument.
   */
  private final Provider<IPaymentInteractor> repositoryProvider;
  
  /**
   * Supplies the IOfferInteractor, the third constructor argument.
   */
  private final Provider<IOfferInteractor> gatewayProvider;
  
  /**
   * Supplies the LolsumoLogger, the fourth constructor argument.
   */
  private final Provider<LolsumoLogger> navigatorProvider;
  
  /**
   * Supplies the ThreadExecutor, the last constructor argument.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  
  public OfferPresenterFactory(MembersInjector<OfferPresenter> membersInjector, Provider<ISummonerInteractor> useCaseProvider, Provider<IPaymentInteractor> repositoryProvider, Provider<IOfferInteractor> gatewayProvider, Provider<LolsumoLogger> navigatorProvider, Provider<ThreadExecutor> threadExecutorProvider) {  
    // Asserts apply only with assertions enabled; without them a null provider fails at the first
    // get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert gatewayProvider != null;
    this.gatewayProvider = gatewayProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public OfferPresenter get() {
    // Arguments must follow OfferPresenter's constructor order: ISummonerInteractor,
    // IPaymentInteractor, IOfferInteractor, LolsumoLogger, ThreadExecutor. Every call builds a new
    // presenter. Members are injected after construction, so the constructor cannot use injected
    // fields.
    return MembersInjectors.injectMembers(membersInjector, new OfferPresenter(useCaseProvider.get(), repositoryProvider.get(), gatewayProvider.get(), navigatorProvider.get(), threadExecutorProvider.get()));
  }

  /**
   * Takes its arguments in the same order as the constructor, so callers must keep this order when
   * passing providers.
   */
  public static Factory<OfferPresenter> create(MembersInjector<OfferPresenter> membersInjector, Provider<ISummonerInteractor> useCaseProvider, Provider<IPaymentInteractor> repositoryProvider, Provider<IOfferInteractor> gatewayProvider, Provider<LolsumoLogger> navigatorProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new OfferPresenterFactory(membersInjector, useCaseProvider, repositoryProvider, gatewayProvider, navigatorProvider, threadExecutorProvider);
  }
}
