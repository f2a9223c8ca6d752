/*
 * Supplies PushInteractor to Dagger by calling InteractorModule.providePushRepository with a
 * PushRest, a PushTokenRepository and a ThreadExecutor. The constructor stores the module and
 * three providers. get() resolves them left to right and hands them to the module, while create()
 * is a static shortcut to the constructor.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.PushInteractor;
import com.renbemex.lolsumo.network.rest.PushRest;
import com.renbemex.lolsumo.persistence.repository.PushTokenRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePushInteractorFactory implements Factory<PushInteractor> {
  private final InteractorModule module;

  private final Provider<PushRest> pushRestProvider;

  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ProvidePushInteractorFactory(
      InteractorModule module,
      Provider<PushRest> pushRestProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Only with assertions on does a null argument fail here instead of at get().
    assert module != null;
    this.module = module;
    assert pushRestProvider != null;
    this.pushRestProvider = pushRestProvider;
    assert pushTokenRepositoryProvider != null;
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public PushInteractor get() {
    // No result is kept here, so each get() asks all three providers again and calls the module
    // again. A null return triggers NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePushRepository(pushRestProvider.get(), pushTokenRepositoryProvider.get(), threadExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushInteractor> create(
      InteractorModule module,
      Provider<PushRest> pushRestProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {  
    return new ProvidePushInteractorFactory(module, pushRestProvider, pushTokenRepositoryProvider, threadExecutorProvider);
  }
}
