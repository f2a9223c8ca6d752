/*
 * Supplies IWhatsNewInteractor to Dagger through InteractorModule.provideStorageSource, which
 * takes a PreferencesController and a ThreadExecutor. get() asks the preferences provider first,
 * then the executor provider, and delegates to the module; nothing is cached between calls.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.IWhatsNewInteractor;
import com.renbemex.lolsumo.persistence.PreferencesController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideWhatsNewInteractorFactory implements Factory<IWhatsNewInteractor> {
  private final InteractorModule module;

  private final Provider<PreferencesController> preferencesControllerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ProvideWhatsNewInteractorFactory(
      InteractorModule module,
      Provider<PreferencesController> preferencesControllerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Null checks here apply only when assertions are enabled. Otherwise a null provider surfaces
    // later as an exception in get().
    assert module != null;
    this.module = module;
    assert preferencesControllerProvider != null;
    this.preferencesControllerProvider = preferencesControllerProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public IWhatsNewInteractor get() {
    // A null result from provideStorageSource causes checkNotNull to throw NullPointerException
    // with this message rather than returning null.
    return Preconditions.checkNotNull(module.provideStorageSource(preferencesControllerProvider.get(), threadExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWhatsNewInteractor> create(
      InteractorModule module,
      Provider<PreferencesController> preferencesControllerProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new ProvideWhatsNewInteractorFactory(module, preferencesControllerProvider, threadExecutorProvider);
  }
}
