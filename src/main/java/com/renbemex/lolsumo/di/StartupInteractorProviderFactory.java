/*
 * Dagger factory for the startup interactor. Each provideStartupInteractor or get() call draws one
 * value from each of five providers, calls the module and throws a NullPointerException with a
 * fixed message if the module returns null. The factory is immutable after construction and caches
 * nothing, so any reuse of instances is decided by the providers and the module.
 */
package com.renbemex.lolsumo.di;

/**
 * Builds the IStartupInteractor through InteractorModule.provideSettingsSync. That method takes the
 * login, summoner, what's-new, push and consent dependencies in that order.
 */
public final class StartupInteractorProviderFactory implements dagger.internal.Factory
{
  private final InteractorModule module;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ILoginInteractor> loginInteractorProvider;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ISummonerInteractor> summonerInteractorProvider;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.IWhatsNewInteractor> whatsNewInteractorProvider;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.PushInteractor> pushInteractorProvider;
  
  /**
   * The only dependency here that is a repository rather than an interactor; its value is the last
   * module argument.
   */
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.repository.ConsentRepository> consentRepositoryProvider;
  
  public StartupInteractorProviderFactory(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ILoginInteractor> loginInteractorProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ISummonerInteractor> summonerInteractorProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.IWhatsNewInteractor> whatsNewInteractorProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.PushInteractor> pushInteractorProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.ConsentRepository> consentRepositoryProvider)
  {
    // These null checks apply only with assertions enabled; otherwise a null is kept and fails
    // with a NullPointerException on the first provideStartupInteractor call.
    assert (module != null);
    this.module = module;
    assert (loginInteractorProvider != null);
    this.loginInteractorProvider = loginInteractorProvider;
    assert (summonerInteractorProvider != null);
    this.summonerInteractorProvider = summonerInteractorProvider;
    assert (whatsNewInteractorProvider != null);
    this.whatsNewInteractorProvider = whatsNewInteractorProvider;
    assert (pushInteractorProvider != null);
    this.pushInteractorProvider = pushInteractorProvider;
    assert (consentRepositoryProvider != null);
    this.consentRepositoryProvider = consentRepositoryProvider;
  }
  
  public com.renbemex.lolsumo.domain.interactor.IStartupInteractor provideStartupInteractor()
  {
    // Providers are queried left to right, login first and consent last; if one throws, the later
    // ones are not called and the module method never runs.
    return dagger.internal.Preconditions.checkNotNull(this.module.provideSettingsSync(this.loginInteractorProvider.get(), this.summonerInteractorProvider.get(), this.whatsNewInteractorProvider.get(), this.pushInteractorProvider.get(), this.consentRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    // The untyped Factory contract forwards to the typed method, so both paths build through the
    // same module call.
    return provideStartupInteractor();
  }
  
  /**
   * Same as the constructor with the same argument order, returned as a typed Factory of
   * IStartupInteractor.
   */
  public static dagger.internal.Factory<com.renbemex.lolsumo.domain.interactor.IStartupInteractor> create(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ILoginInteractor> loginInteractorProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ISummonerInteractor> summonerInteractorProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.IWhatsNewInteractor> whatsNewInteractorProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.PushInteractor> pushInteractorProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.ConsentRepository> consentRepositoryProvider)
  {
    return new StartupInteractorProviderFactory(module, loginInteractorProvider, summonerInteractorProvider, whatsNewInteractorProvider, pushInteractorProvider, consentRepositoryProvider);
  }
}
