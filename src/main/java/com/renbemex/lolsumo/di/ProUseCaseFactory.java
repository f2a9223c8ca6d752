/*
 * Creates a ProPlayerRepository through RepositoryModule.provideProRepository from three parts:
 * the ProsRest client, a DataMapper from ProPlayerResponse to ProPlayer, and a NetworkErrorHelper.
 * Nothing is built at construction time. Each get() resolves the three providers and asks the
 * module for a new result. If that result is null, get() throws a NullPointerException.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.domain.repository.ProPlayerRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.ProsRest;
import com.renbemex.lolsumo.network.rest.pro.ProPlayerResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProUseCaseFactory implements Factory<ProPlayerRepository> {
  private final RepositoryModule module;

  private final Provider<ProsRest> prosRestProvider;

  /**
   * The type arguments fix the mapping: ProPlayerResponse from the network package in, domain
   * ProPlayer out.
   */
  private final Provider<DataMapper<ProPlayerResponse, ProPlayer>> proPlayerMapperProvider;

  private final Provider<NetworkErrorHelper> requestExecutorProvider;

  public ProUseCaseFactory(
      RepositoryModule module,
      Provider<ProsRest> prosRestProvider,
      Provider<DataMapper<ProPlayerResponse, ProPlayer>> proPlayerMapperProvider,
      Provider<NetworkErrorHelper> requestExecutorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails once get() calls it.
    assert module != null;
    this.module = module;
    assert prosRestProvider != null;
    this.prosRestProvider = prosRestProvider;
    assert proPlayerMapperProvider != null;
    this.proPlayerMapperProvider = proPlayerMapperProvider;
    assert requestExecutorProvider != null;
    this.requestExecutorProvider = requestExecutorProvider;
  }

  @Override
  public ProPlayerRepository get() {
    // The rest client, the mapper and the error helper are resolved in that order, matching
    // provideProRepository's parameters, each time get() is called.
    return Preconditions.checkNotNull(
        module.provideProRepository(
            prosRestProvider.get(), proPlayerMapperProvider.get(), requestExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point returning the constructor's result typed as Factory.
   */
  public static Factory<ProPlayerRepository> create(
      RepositoryModule module,
      Provider<ProsRest> prosRestProvider,
      Provider<DataMapper<ProPlayerResponse, ProPlayer>> proPlayerMapperProvider,
      Provider<NetworkErrorHelper> requestExecutorProvider) {
    return new ProUseCaseFactory(
        module, prosRestProvider, proPlayerMapperProvider, requestExecutorProvider);
  }
}
