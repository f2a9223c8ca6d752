/*
 * Produces ConfigRest by taking a Retrofit from its provider and handing it to
 * NetworkModule.configRest. get() just forwards to provideConfigRest(), so every request reaches
 * the module anew.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.ConfigRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ConfigRestFactory implements Factory<ConfigRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public ConfigRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public ConfigRest get() {
    return provideConfigRest();
  }

  public ConfigRest provideConfigRest() {
    // Preconditions.checkNotNull turns a null module result into a NullPointerException with the
    // message below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.configRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new ConfigRestFactory(module, retrofit);
  }
}
