/*
 * Yields a ThrottleConfigRepository by passing a PreferencesController and a Jackson ObjectMapper
 * to RepositoryModule.provideDataStore. Both providers are resolved anew on each get(), and a null
 * module result raises a NullPointerException.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.repository.ThrottleConfigRepository;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileCacheFactory implements Factory<ThrottleConfigRepository> {
  private final RepositoryModule module;

  private final Provider<PreferencesController> localStorageProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ProfileCacheFactory(
      RepositoryModule module,
      Provider<PreferencesController> localStorageProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // The asserts apply only with assertions enabled; without them null providers are kept until
    // get() uses them.
    assert module != null;
    this.module = module;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ThrottleConfigRepository get() {
    // The preferences come first and the ObjectMapper second, following provideDataStore's
    // parameters; if the first provider throws, the second is never called.
    return Preconditions.checkNotNull(
        module.provideDataStore(localStorageProvider.get(), objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThrottleConfigRepository> create(
      RepositoryModule module,
      Provider<PreferencesController> localStorageProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ProfileCacheFactory(module, localStorageProvider, objectMapperProvider);
  }
}
