/*
 * Supplies the ObjectMapper by calling JsonModule.createObjectMapper on every get(), so each call
 * yields a separately configured mapper. A null result is turned into a NullPointerException.
 */
package com.renbemex.lolsumo.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
  private final JsonModule module;

  public ObjectMapperFactory(JsonModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return Preconditions.checkNotNull(
        module.createObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(JsonModule module) {
    return new ObjectMapperFactory(module);
  }
}
