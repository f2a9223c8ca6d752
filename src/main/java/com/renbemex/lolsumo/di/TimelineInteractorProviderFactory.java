/*
 * Dagger factory for the timeline interactor: each get() takes one value from each of the two
 * providers, passes them to the module and returns the result after a non-null check that throws
 * NullPointerException on null. No result is cached.
 */
package com.renbemex.lolsumo.di;

/**
 * Builds the ITimelineInteractor through InteractorModule.provideSyncInteractor from the timeline
 * repository and the network error helper.
 */
public final class TimelineInteractorProviderFactory implements dagger.internal.Factory
{
  private final InteractorModule module;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.repository.TimelineRepository> timelineRepositoryProvider;
  
  /**
   * Supplies the NetworkErrorHelper passed as the module's second argument.
   */
  private final javax.inject.Provider<com.renbemex.lolsumo.network.error.NetworkErrorHelper> apiProvider;
  
  public TimelineInteractorProviderFactory(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.TimelineRepository> timelineRepositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.network.error.NetworkErrorHelper> apiProvider)
  {
    // Null is rejected here only with assertions enabled; otherwise the first get() fails with a
    // NullPointerException.
    assert (module != null);
    this.module = module;
    assert (timelineRepositoryProvider != null);
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    assert (apiProvider != null);
    this.apiProvider = apiProvider;
  }
  
  public com.renbemex.lolsumo.domain.interactor.ITimelineInteractor provideTimelineInteractor()
  {
    // The timeline repository provider runs before the error helper provider; if the first throws,
    // the second is never called.
    return dagger.internal.Preconditions.checkNotNull(this.module.provideSyncInteractor(this.timelineRepositoryProvider.get(), this.apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    return provideTimelineInteractor();
  }
  
  public static dagger.internal.Factory<com.renbemex.lolsumo.domain.interactor.ITimelineInteractor> create(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.TimelineRepository> timelineRepositoryProvider, javax.inject.Provider<com.renbemex.lolsumo.network.error.NetworkErrorHelper> apiProvider)
  {
    return new TimelineInteractorProviderFactory(module, timelineRepositoryProvider, apiProvider);
  }
}
