/*
 * Dagger factory for the offer interactor. Every get() or provideQuery() call invokes all five
 * held providers, hands their values to the module method and returns its result after a non-null
 * check. No value is cached in this factory, so any sharing of instances comes from the providers
 * or the module.
 */
package com.renbemex.lolsumo.di;

/**
 * Dagger factory that builds the IOfferInteractor through InteractorModule.provideRepositoryUseCase,
 * pulling its five inputs from the held providers on every call.
 */
public final class QueryProviderFactory implements dagger.internal.Factory
{
  private final InteractorModule module;
  
  /**
   * Supplies the payment interactor, which the module receives as its first argument.
   */
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.IPaymentInteractor> repositoryProvider;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.persistence.PreferencesController> settingsProvider;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ILoginInteractor> loginInteractorProvider;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.repository.OfferConfigRepository> offerConfigRepositoryProvider;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ISessionInteractor> sessionInteractorProvider;
  
  public QueryProviderFactory(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.IPaymentInteractor> repositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.persistence.PreferencesController> settingsProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ILoginInteractor> loginInteractorProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.OfferConfigRepository> offerConfigRepositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ISessionInteractor> sessionInteractorProvider)
  {
    // Each null check runs only with assertions enabled; without them a null is kept and fails
    // with a NullPointerException on the first provideQuery call.
    assert (module != null);
    this.module = module;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
    assert (settingsProvider != null);
    this.settingsProvider = settingsProvider;
    assert (loginInteractorProvider != null);
    this.loginInteractorProvider = loginInteractorProvider;
    assert (offerConfigRepositoryProvider != null);
    this.offerConfigRepositoryProvider = offerConfigRepositoryProvider;
    assert (sessionInteractorProvider != null);
    this.sessionInteractorProvider = sessionInteractorProvider;
  }
  
  public com.renbemex.lolsumo.domain.interactor.IOfferInteractor provideQuery()
  {
    // Arguments are evaluated left to right, so the payment, preferences, login, offer config and
    // session providers are called in that order; a throwing provider stops the call before the
    // module runs and before later providers are touched.
    return dagger.internal.Preconditions.checkNotNull(this.module.provideRepositoryUseCase(this.repositoryProvider.get(), this.settingsProvider.get(), this.loginInteractorProvider.get(), this.offerConfigRepositoryProvider.get(), this.sessionInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    // Delegates to provideQuery, so the untyped Factory contract and the typed accessor give the
    // same result.
    return provideQuery();
  }
  
  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static dagger.internal.Factory<com.renbemex.lolsumo.domain.interactor.IOfferInteractor> create(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.IPaymentInteractor> repositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.persistence.PreferencesController> settingsProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ILoginInteractor> loginInteractorProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.OfferConfigRepository> offerConfigRepositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ISessionInteractor> sessionInteractorProvider)
  {
    return new QueryProviderFactory(module, repositoryProvider, settingsProvider, loginInteractorProvider, offerConfigRepositoryProvider, sessionInteractorProvider);
  }
}
