/*
 * Dagger factory for the configured ObjectMapper: get() calls provideObjectMapper, which takes the
 * mapper from the wrapped provider, passes it through AppModule.configureObjectMapper and rejects
 * a null result.
 */
package com.renbemex.lolsumo.di;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * This wraps a mapper from another provider instead of constructing one.
 */
public final class ConfiguredObjectMapperFactory implements dagger.internal.Factory<ObjectMapper> {
  private final AppModule module;
  private final javax.inject.Provider<ObjectMapper> objectMapperProvider;

  @Override
  public ObjectMapper get() {
    // Nothing is cached, so each get() runs configureObjectMapper again on whatever the provider
    // returns.
    return provideObjectMapper();
  }

  public ConfiguredObjectMapperFactory(AppModule module, javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static dagger.internal.Factory<ObjectMapper> create(
      AppModule module, javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    return new ConfiguredObjectMapperFactory(module, objectMapperProvider);
  }

  /**
   * configureObjectMapper changes the instance the provider returns, so any other holder of that
   * same mapper also ignores unknown properties.
   */
  public ObjectMapper provideObjectMapper() {
    return dagger.internal.Preconditions.checkNotNull(
        module.configureObjectMapper(objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
