/*
 * Produces a CoachUseCase by calling RepositoryModule.provideCoachRepository with a CoachRest
 * client, a ThreadExecutor and a NetworkErrorHelper drawn from its providers. The providers are
 * held unresolved and queried anew on every get(). Whatever scoping they are bound with decides
 * whether these pieces are shared between results.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.repository.CoachUseCase;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.coach.CoachRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoachUseCaseFactory implements Factory<CoachUseCase> {
  private final RepositoryModule module;

  private final Provider<CoachRest> coachRestProvider;

  private final Provider<ThreadExecutor> sessionProvider;

  private final Provider<NetworkErrorHelper> requestExecutorProvider;

  public CoachUseCaseFactory(
      RepositoryModule module,
      Provider<CoachRest> coachRestProvider,
      Provider<ThreadExecutor> sessionProvider,
      Provider<NetworkErrorHelper> requestExecutorProvider) {
    // The asserts guard the constructor only when assertions are enabled; without them a null
    // provider passes through and breaks at get().
    assert module != null;
    this.module = module;
    assert coachRestProvider != null;
    this.coachRestProvider = coachRestProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert requestExecutorProvider != null;
    this.requestExecutorProvider = requestExecutorProvider;
  }

  @Override
  public CoachUseCase get() {
    // Arguments follow provideCoachRepository's parameter order: rest client, then executor, then
    // error helper. A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCoachRepository(
            coachRestProvider.get(), sessionProvider.get(), requestExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoachUseCase> create(
      RepositoryModule module,
      Provider<CoachRest> coachRestProvider,
      Provider<ThreadExecutor> sessionProvider,
      Provider<NetworkErrorHelper> requestExecutorProvider) {
    return new CoachUseCaseFactory(module, coachRestProvider, sessionProvider, requestExecutorProvider);
  }
}
