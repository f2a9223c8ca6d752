/*
 * Builds DeepLinkRest from two inputs instead of Retrofit: an ObjectMapper and a
 * PreferencesController. Each is resolved from its own provider and passed to
 * NetworkModule.deepLinkRest on every get().
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.deep_link.DeepLinkRest;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeepLinkRestFactory implements Factory<DeepLinkRest> {
  private final NetworkModule module;

  private final Provider<ObjectMapper> objectMapper;

  /**
   * Holds the PreferencesController provider; its value is the second argument to deepLinkRest.
   */
  private final Provider<PreferencesController> jsonConverter;

  public DeepLinkRestFactory(
      NetworkModule module,
      Provider<ObjectMapper> objectMapper,
      Provider<PreferencesController> jsonConverter) {
    assert module != null;
    this.module = module;
    assert objectMapper != null;
    this.objectMapper = objectMapper;
    assert jsonConverter != null;
    this.jsonConverter = jsonConverter;
  }

  @Override
  public DeepLinkRest get() {
    return provideDeepLinkRest();
  }

  public DeepLinkRest provideDeepLinkRest() {
    // Java evaluates arguments left to right, so the ObjectMapper provider is queried before the
    // PreferencesController one. A null DeepLinkRest from the module ends in a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.deepLinkRest(objectMapper.get(), jsonConverter.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeepLinkRest> create(
      NetworkModule module,
      Provider<ObjectMapper> objectMapper,
      Provider<PreferencesController> jsonConverter) {
    return new DeepLinkRestFactory(module, objectMapper, jsonConverter);
  }
}
