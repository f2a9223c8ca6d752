/*
 * Dagger factory for the summoner interactor: each get() fetches the repository and executor from
 * their providers, passes them to the module and returns the result, or throws a
 * NullPointerException with a fixed message when the module returns null. Nothing is cached, so
 * each call goes back to both providers.
 */
package com.renbemex.lolsumo.di;

/**
 * Builds ISummonerInteractor through InteractorModule.provideSyncSource from the summoner repository and
 * the thread executor.
 */
public final class SummonerInteractorProviderFactory implements dagger.internal.Factory
{
  private final InteractorModule module;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.persistence.repository.ISummonerRepository> summonerRepositoryProvider;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.executor.ThreadExecutor> threadExecutorProvider;
  
  public SummonerInteractorProviderFactory(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.persistence.repository.ISummonerRepository> summonerRepositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.executor.ThreadExecutor> threadExecutorProvider)
  {
    // Checked only with assertions enabled; a null slipping through fails as a
    // NullPointerException at the first get().
    assert (module != null);
    this.module = module;
    assert (summonerRepositoryProvider != null);
    this.summonerRepositoryProvider = summonerRepositoryProvider;
    assert (threadExecutorProvider != null);
    this.threadExecutorProvider = threadExecutorProvider;
  }
  
  public com.renbemex.lolsumo.domain.interactor.ISummonerInteractor provideSummonerInteractor()
  {
    // The repository provider is called before the executor provider, matching the module's
    // parameter order.
    return dagger.internal.Preconditions.checkNotNull(this.module.provideSyncSource(this.summonerRepositoryProvider.get(), this.threadExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideSummonerInteractor();
  }
  
  public static dagger.internal.Factory<com.renbemex.lolsumo.domain.interactor.ISummonerInteractor> create(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.persistence.repository.ISummonerRepository> summonerRepositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.domain.executor.ThreadExecutor> threadExecutorProvider)
  {
    return new SummonerInteractorProviderFactory(module, summonerRepositoryProvider, threadExecutorProvider);
  }
}
