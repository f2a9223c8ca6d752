/*
 * Provides an ApiService by passing a PreferencesController and a Jackson ObjectMapper to
 * RepositoryModule.provideSessionStore. Both providers are resolved anew on each get(), and a null
 * module result becomes a NullPointerException.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.repository.ApiService;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenStoreFactory implements Factory<ApiService> {
  private final RepositoryModule module;

  private final Provider<PreferencesController> localStorageProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public TokenStoreFactory(
      RepositoryModule module,
      Provider<PreferencesController> localStorageProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Checked only with assertions enabled; otherwise null providers are kept until get()
    // dereferences them.
    assert module != null;
    this.module = module;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ApiService get() {
    // The preferences are resolved before the mapper, matching provideSessionStore's parameter
    // order; the factory caches nothing between calls.
    return Preconditions.checkNotNull(
        module.provideSessionStore(localStorageProvider.get(), objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that returns the constructor's result typed as the Factory interface.
   */
  public static Factory<ApiService> create(
      RepositoryModule module,
      Provider<PreferencesController> localStorageProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new TokenStoreFactory(module, localStorageProvider, objectMapperProvider);
  }
}
