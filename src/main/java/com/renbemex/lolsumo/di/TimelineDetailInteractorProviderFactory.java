/*
 * Dagger factory with one dependency: every get() asks the provider for a repository, hands it to
 * the module and returns the result, throwing a NullPointerException if the module gives back
 * null.
 */
package com.renbemex.lolsumo.di;

/**
 * Builds the ITimelineDetailInteractor from a single TimelineDetailRepository dependency through
 * InteractorModule.provideTimelineDetailInteractor.
 */
public final class TimelineDetailInteractorProviderFactory implements dagger.internal.Factory
{
  private final InteractorModule module;
  
  private final javax.inject.Provider<com.renbemex.lolsumo.domain.repository.TimelineDetailRepository> timelineDetailRepositoryProvider;
  
  public TimelineDetailInteractorProviderFactory(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.TimelineDetailRepository> timelineDetailRepositoryProvider)
  {
    // These asserts run only with assertions enabled; otherwise a null is stored and fails at the
    // first get().
    assert (module != null);
    this.module = module;
    assert (timelineDetailRepositoryProvider != null);
    this.timelineDetailRepositoryProvider = timelineDetailRepositoryProvider;
  }
  
  public com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor provideTimelineDetailInteractor()
  {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideTimelineDetailInteractor(this.timelineDetailRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Object get()
  {
    // Untyped entry point required by the Factory interface; it builds through
    // provideTimelineDetailInteractor.
    return provideTimelineDetailInteractor();
  }
  
  public static dagger.internal.Factory<com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor> create(InteractorModule module, javax.inject.Provider<com.renbemex.lolsumo.domain.repository.TimelineDetailRepository> timelineDetailRepositoryProvider)
  {
    return new TimelineDetailInteractorProviderFactory(module, timelineDetailRepositoryProvider);
  }
}
