/*
 * Supplies FeatureRepository instances from RepositoryModule.provideFeatureRepository, wiring in a
 * ThreadExecutor, a NetworkErrorHelper and a FeatureRest client. Every get() resolves the three
 * providers in that order and calls the module once. The factory holds no state besides the module
 * and the providers.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.repository.FeatureRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.feature.FeatureRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureUseCaseFactory implements Factory<FeatureRepository> {
  private final RepositoryModule module;

  private final Provider<ThreadExecutor> sessionProvider;

  private final Provider<NetworkErrorHelper> requestExecutorProvider;

  private final Provider<FeatureRest> featureRestProvider;

  public FeatureUseCaseFactory(
      RepositoryModule module,
      Provider<ThreadExecutor> sessionProvider,
      Provider<NetworkErrorHelper> requestExecutorProvider,
      Provider<FeatureRest> featureRestProvider) {
    // Asserts are checked only with assertions enabled; otherwise a null provider is kept and
    // fails on the first get().
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert requestExecutorProvider != null;
    this.requestExecutorProvider = requestExecutorProvider;
    assert featureRestProvider != null;
    this.featureRestProvider = featureRestProvider;
  }

  @Override
  public FeatureRepository get() {
    // Here the REST client comes last, matching provideFeatureRepository's parameters. Providers
    // run left to right, so one that throws leaves the later ones and the module uncalled.
    return Preconditions.checkNotNull(
        module.provideFeatureRepository(
            sessionProvider.get(), requestExecutorProvider.get(), featureRestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that forwards the module and the three providers unchanged to the
   * constructor.
   */
  public static Factory<FeatureRepository> create(
      RepositoryModule module,
      Provider<ThreadExecutor> sessionProvider,
      Provider<NetworkErrorHelper> requestExecutorProvider,
      Provider<FeatureRest> featureRestProvider) {
    return new FeatureUseCaseFactory(
        module, sessionProvider, requestExecutorProvider, featureRestProvider);
  }
}
