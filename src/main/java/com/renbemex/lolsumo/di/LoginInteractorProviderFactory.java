/*
 * Dagger factory for the login interactor: each get() pulls one value from each of its three
 * providers, passes them to the module method and returns the result, which must be non-null.
 * Nothing is cached here, so whether repeated calls share instances depends on the providers and
 * on the module.
 */
package com.renbemex.lolsumo.di;

/**
 * Builds the ILoginInteractor through InteractorModule.provideSessionRepository from the login
 * repository, the account repository and the IdfaService.
 */
public final class LoginInteractorProviderFactory implements dagger.internal.Factory
{
  private final InteractorModule module;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.repository.LoginRepository> loginRepositoryProvider;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.repository.IAccountRepository> accountRepositoryProvider;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.ads.IdfaService> storeProvider;
  
  public LoginInteractorProviderFactory(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.LoginRepository> loginRepositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.IAccountRepository> accountRepositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.ads.IdfaService> storeProvider)
  {
    // These asserts reject null only when the JVM runs with assertions enabled; otherwise a null
    // is stored and the failure shows up as a NullPointerException at the first get().
    assert (module != null);
    this.module = module;
    assert (loginRepositoryProvider != null);
    this.loginRepositoryProvider = loginRepositoryProvider;
    assert (accountRepositoryProvider != null);
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert (storeProvider != null);
    this.storeProvider = storeProvider;
  }
  
  public com.renbemex.lolsumo.domain.interactor.ILoginInteractor provideLoginInteractor()
  {
    // Java evaluates the arguments left to right, so the login repository, account repository and
    // IdfaService providers are called in that order before the module runs.
    return dagger.internal.Preconditions.checkNotNull(this.module.provideSessionRepository(this.loginRepositoryProvider.get(), this.accountRepositoryProvider.get(), this.storeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideLoginInteractor();
  }
  
  /**
   * Same as calling the constructor; it adds no checks of its own.
   */
  public static dagger.internal.Factory<com.renbemex.lolsumo.domain.interactor.ILoginInteractor> create(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.LoginRepository> loginRepositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.IAccountRepository> accountRepositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.ads.IdfaService> storeProvider)
  {
    return new LoginInteractorProviderFactory(module, loginRepositoryProvider, accountRepositoryProvider, storeProvider);
  }
}
