/*
 * Turns a JSON ObjectMapper into a NetworkErrorHelper through AppModule.provideJsonParser. Neither
 * the class name nor the module method name matches the type it supplies.
 */
package com.renbemex.lolsumo.di;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class MapperFactory implements dagger.internal.Factory<com.renbemex.lolsumo.network.error.NetworkErrorHelper> {
  private final AppModule module;

  private final javax.inject.Provider<ObjectMapper> objectMapperProvider;

  public MapperFactory(AppModule module, javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    assert module != null;
    this.module = module;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public com.renbemex.lolsumo.network.error.NetworkErrorHelper get() {
    return provideNetworkErrorHelper();
  }

  public com.renbemex.lolsumo.network.error.NetworkErrorHelper provideNetworkErrorHelper() {
    // Each call fetches the mapper again and calls the module again. A null result throws a
    // NullPointerException with the message below.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideJsonParser(objectMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.renbemex.lolsumo.network.error.NetworkErrorHelper> create(AppModule module, javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    return new MapperFactory(module, objectMapperProvider);
  }
}
