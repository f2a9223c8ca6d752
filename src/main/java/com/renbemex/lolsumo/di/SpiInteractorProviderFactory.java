/*
 * Each get() call fetches a fresh value from every held provider, passes the three to the module
 * and returns the result after a non-null check that throws NullPointerException on null. No
 * instance is kept here, so sharing depends on the providers and the module.
 */
package com.renbemex.lolsumo.di;

/**
 * Builds the SpiInteractor through InteractorModule.provideMessageSync from the repository, summoner
 * interactor and error helper providers.
 */
public final class SpiInteractorProviderFactory implements dagger.internal.Factory
{
  private final InteractorModule module;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.repository.ISpiRepository> spiRepositoryProvider;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ISummonerInteractor> summonerInteractorProvider;
  
  /**
   * Holds the NetworkErrorHelper provider, whose value is the third module argument.
   */
  private final javax.inject.Provider<com.renbemex.lolsumo.network.error.NetworkErrorHelper> apiProvider;
  
  public SpiInteractorProviderFactory(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.ISpiRepository> spiRepositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ISummonerInteractor> summonerInteractorProvider, javax.inject.Provider<com.renbemex.lolsumo.network.error.NetworkErrorHelper> apiProvider)
  {
    // Assert statements run only when the JVM has assertions enabled; without them a null is
    // stored and surfaces as a NullPointerException on the first get().
    assert (module != null);
    this.module = module;
    assert (spiRepositoryProvider != null);
    this.spiRepositoryProvider = spiRepositoryProvider;
    assert (summonerInteractorProvider != null);
    this.summonerInteractorProvider = summonerInteractorProvider;
    assert (apiProvider != null);
    this.apiProvider = apiProvider;
  }
  
  public com.renbemex.lolsumo.domain.interactor.SpiInteractor provideSpiInteractor()
  {
    // Providers are called left to right; one that throws stops the call before the module method
    // runs, and nothing partial is stored since the factory keeps no result.
    return dagger.internal.Preconditions.checkNotNull(this.module.provideMessageSync(this.spiRepositoryProvider.get(), this.summonerInteractorProvider.get(), this.apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideSpiInteractor();
  }
  
  public static dagger.internal.Factory<com.renbemex.lolsumo.domain.interactor.SpiInteractor> create(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.ISpiRepository> spiRepositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.interactor.ISummonerInteractor> summonerInteractorProvider, javax.inject.Provider<com.renbemex.lolsumo.network.error.NetworkErrorHelper> apiProvider)
  {
    return new SpiInteractorProviderFactory(module, spiRepositoryProvider, summonerInteractorProvider, apiProvider);
  }
}
