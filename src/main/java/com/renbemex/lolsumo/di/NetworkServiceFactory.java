/*
 * Supplies a NetworkCallAdapter from AppModule.provideApiService, given the JSON mapper, an
 * OkHttpClient.Builder and the logger. The Builder comes from whatever provider is passed in.
 * Among the factories shown, ClientFactory is the one that yields that type, already carrying the
 * guest-user and header interceptors.
 */
package com.renbemex.lolsumo.di;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class NetworkServiceFactory implements dagger.internal.Factory<com.renbemex.lolsumo.network.async.NetworkCallAdapter> {
  private final AppModule module;

  private final javax.inject.Provider<ObjectMapper> objectMapperProvider;

  private final javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider;

  private final javax.inject.Provider<com.renbemex.lolsumo.ui.logging.LolsumoLogger> loggerProvider;

  public NetworkServiceFactory(AppModule module, javax.inject.Provider<ObjectMapper> objectMapperProvider, javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider, javax.inject.Provider<com.renbemex.lolsumo.ui.logging.LolsumoLogger> loggerProvider) {
    assert module != null;
    this.module = module;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public com.renbemex.lolsumo.network.async.NetworkCallAdapter get() {
    return provideNetworkCallAdapter();
  }

  public com.renbemex.lolsumo.network.async.NetworkCallAdapter provideNetworkCallAdapter() {
    // Providers are asked in argument order: mapper, then Builder, then logger. With a
    // ClientFactory behind the Builder provider, that middle step alone also reaches the
    // guest-user and header interceptor providers. A null adapter throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideApiService(objectMapperProvider.get(), okHttpClientProvider.get(), loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.renbemex.lolsumo.network.async.NetworkCallAdapter> create(AppModule module, javax.inject.Provider<ObjectMapper> objectMapperProvider, javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientProvider, javax.inject.Provider<com.renbemex.lolsumo.ui.logging.LolsumoLogger> loggerProvider) {
    return new NetworkServiceFactory(module, objectMapperProvider, okHttpClientProvider, loggerProvider);
  }
}
