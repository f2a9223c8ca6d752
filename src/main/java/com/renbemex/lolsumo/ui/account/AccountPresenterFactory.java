/*
 * Builds AccountPresenter instances for Dagger. get pulls one value from each of six providers and
 * passes them to the AccountPresenter constructor. It then runs the members injector on the new
 * presenter before returning it. The constructor and create only store the injector and providers,
 * so no dependency is resolved until get is called, and each get call builds a new presenter.
 */
package com.renbemex.lolsumo.ui.account;

import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  /**
   * Runs after construction, so any members it sets are not yet available inside the
   * AccountPresenter constructor.
   */
  private final MembersInjector<AccountPresenter> accountPresenterMembersInjector;

  /**
   * Supplies the PreferencesController that get passes first; each provider field here is matched
   * to a presenter argument by its position in get, not by its name.
   */
  private final Provider<PreferencesController> apiServiceProvider;

  private final Provider<ILoginInteractor> summonerDataSourceProvider;

  private final Provider<ISummonerInteractor> userRepositoryProvider;

  private final Provider<IPaymentInteractor> rankRepositoryProvider;

  private final Provider<LolsumoLogger> navigatorProvider;

  private final Provider<IBillingInteractor> billingManagerProvider;

  public AccountPresenterFactory(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<PreferencesController> apiServiceProvider,
      Provider<ILoginInteractor> summonerDataSourceProvider,
      Provider<ISummonerInteractor> userRepositoryProvider,
      Provider<IPaymentInteractor> rankRepositoryProvider,
      Provider<LolsumoLogger> navigatorProvider,
      Provider<IBillingInteractor> billingManagerProvider) {
    // These null checks run only when assertions are enabled.
    assert accountPresenterMembersInjector != null;
    this.accountPresenterMembersInjector = accountPresenterMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert summonerDataSourceProvider != null;
    this.summonerDataSourceProvider = summonerDataSourceProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert rankRepositoryProvider != null;
    this.rankRepositoryProvider = rankRepositoryProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert billingManagerProvider != null;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public AccountPresenter get() {
    // Arguments go by position, in the order PreferencesController, ILoginInteractor,
    // ISummonerInteractor, IPaymentInteractor, LolsumoLogger, IBillingInteractor. Every provider
    // is asked afresh on each call, and the presenter is returned with its members filled.
    return MembersInjectors.injectMembers(
        accountPresenterMembersInjector,
        new AccountPresenter(
            apiServiceProvider.get(),
            summonerDataSourceProvider.get(),
            userRepositoryProvider.get(),
            rankRepositoryProvider.get(),
            navigatorProvider.get(),
            billingManagerProvider.get()));
  }

  /**
   * Does the same as the constructor; the seven arguments must come in the same order.
   */
  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<PreferencesController> apiServiceProvider,
      Provider<ILoginInteractor> summonerDataSourceProvider,
      Provider<ISummonerInteractor> userRepositoryProvider,
      Provider<IPaymentInteractor> rankRepositoryProvider,
      Provider<LolsumoLogger> navigatorProvider,
      Provider<IBillingInteractor> billingManagerProvider) {
    return new AccountPresenterFactory(accountPresenterMembersInjector, apiServiceProvider, summonerDataSourceProvider, userRepositoryProvider, rankRepositoryProvider, navigatorProvider, billingManagerProvider);
  }
}
