/*
 * Builds an ISummonerRepository through RepositoryModule.provideSummonerRepository from six
 * providers. These are the SummonerRest client, a PreferencesController, a Jackson ObjectMapper,
 * Android SharedPreferences, a NetworkErrorHelper and a ThreadExecutor. The constructor only
 * records them. Every get() resolves all six in that order and calls the module, rejecting a null
 * result with a NullPointerException.
 */
package com.renbemex.lolsumo.di;

import android.content.SharedPreferences;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.SummonerRest;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.repository.ISummonerRepository;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummonerStoreFactory implements Factory<ISummonerRepository> {
  private final RepositoryModule module;

  private final Provider<SummonerRest> summonerRestProvider;

  private final Provider<PreferencesController> localStorageProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Raw Android SharedPreferences, held alongside the PreferencesController provider; the module
   * receives both as separate arguments.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NetworkErrorHelper> requestExecutorProvider;

  private final Provider<ThreadExecutor> sessionProvider;

  public SummonerStoreFactory(
      RepositoryModule module,
      Provider<SummonerRest> summonerRestProvider,
      Provider<PreferencesController> localStorageProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NetworkErrorHelper> requestExecutorProvider,
      Provider<ThreadExecutor> sessionProvider) {
    // Each assert runs only when assertions are enabled; with them off, a null provider is kept
    // and surfaces as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert summonerRestProvider != null;
    this.summonerRestProvider = summonerRestProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert requestExecutorProvider != null;
    this.requestExecutorProvider = requestExecutorProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ISummonerRepository get() {
    // Arguments are evaluated left to right, so if an early provider such as the rest client
    // throws, the storage, mapper and executor providers are never queried and the module is not
    // called.
    return Preconditions.checkNotNull(
        module.provideSummonerRepository(
            summonerRestProvider.get(),
            localStorageProvider.get(),
            objectMapperProvider.get(),
            preferencesProvider.get(),
            requestExecutorProvider.get(),
            sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the six providers in the same order as the constructor and forwards them unchanged.
   */
  public static Factory<ISummonerRepository> create(
      RepositoryModule module,
      Provider<SummonerRest> summonerRestProvider,
      Provider<PreferencesController> localStorageProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NetworkErrorHelper> requestExecutorProvider,
      Provider<ThreadExecutor> sessionProvider) {
    return new SummonerStoreFactory(
        module,
        summonerRestProvider,
        localStorageProvider,
        objectMapperProvider,
        preferencesProvider,
        requestExecutorProvider,
        sessionProvider);
  }
}
