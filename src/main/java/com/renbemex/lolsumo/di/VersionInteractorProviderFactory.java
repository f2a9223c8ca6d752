/*
 * Dagger factory with a single dependency: each get() draws a repository from the provider, passes
 * it to the module and returns the result, throwing a NullPointerException with a fixed message if
 * the module returns null.
 */
package com.renbemex.lolsumo.di;

/**
 * Builds the VersionInteractor through InteractorModule.provideTimerUseCase from the version repository.
 */
public final class VersionInteractorProviderFactory implements dagger.internal.Factory
{
  private final InteractorModule module;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.repository.VersionRepository> versionRepositoryProvider;
  
  public VersionInteractorProviderFactory(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.VersionRepository> versionRepositoryProvider)
  {
    // Effective only with assertions enabled; without them a null is stored and fails on the first
    // get().
    assert (module != null);
    this.module = module;
    assert (versionRepositoryProvider != null);
    this.versionRepositoryProvider = versionRepositoryProvider;
  }
  
  public com.renbemex.lolsumo.domain.interactor.VersionInteractor provideVersionInteractor()
  {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideTimerUseCase(this.versionRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideVersionInteractor();
  }
  
  /**
   * Equivalent to the constructor; exposes the factory as a Factory of VersionInteractor.
   */
  public static dagger.internal.Factory<com.renbemex.lolsumo.domain.interactor.VersionInteractor> create(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.VersionRepository> versionRepositoryProvider)
  {
    return new VersionInteractorProviderFactory(module, versionRepositoryProvider);
  }
}
