/*
 * Builds an OfferConfigRepository via RepositoryModule.provideOfferConfigRepository from a
 * ThreadExecutor and an IRemoteContentLoader, both pulled from their providers on each get().
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.repository.OfferConfigRepository;
import com.renbemex.lolsumo.content.IRemoteContentLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportUseCaseFactory implements Factory<OfferConfigRepository> {
  private final RepositoryModule module;

  private final Provider<ThreadExecutor> sessionProvider;

  /**
   * Source of the IRemoteContentLoader that get() passes as the module's second argument.
   */
  private final Provider<IRemoteContentLoader> loggerProvider;

  public ReportUseCaseFactory(
      RepositoryModule module,
      Provider<ThreadExecutor> sessionProvider,
      Provider<IRemoteContentLoader> loggerProvider) {
    // Null checks here hold only when assertions are enabled; otherwise a null provider fails at
    // get().
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OfferConfigRepository get() {
    // The executor is resolved before the loader; a null module result is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOfferConfigRepository(sessionProvider.get(), loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferConfigRepository> create(
      RepositoryModule module,
      Provider<ThreadExecutor> sessionProvider,
      Provider<IRemoteContentLoader> loggerProvider) {
    return new ReportUseCaseFactory(module, sessionProvider, loggerProvider);
  }
}
