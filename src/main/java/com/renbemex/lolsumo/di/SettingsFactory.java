/*
 * Produces a MessageRepository by passing a PreferencesController and a Jackson ObjectMapper to
 * RepositoryModule.provideLocalStore. The two providers are queried afresh on every get(), and the
 * module is called once per call.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.message.MessageRepository;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<MessageRepository> {
  private final RepositoryModule module;

  private final Provider<PreferencesController> localStorageProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SettingsFactory(
      RepositoryModule module,
      Provider<PreferencesController> localStorageProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // The asserts take effect only with assertions enabled; otherwise a null provider is stored
    // and breaks at get().
    assert module != null;
    this.module = module;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public MessageRepository get() {
    // The preferences are resolved before the mapper; if provideLocalStore returns null,
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLocalStore(localStorageProvider.get(), objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageRepository> create(
      RepositoryModule module,
      Provider<PreferencesController> localStorageProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new SettingsFactory(module, localStorageProvider, objectMapperProvider);
  }
}
