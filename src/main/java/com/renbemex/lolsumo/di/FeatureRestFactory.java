/*
 * Creates FeatureRest on demand: provideFeatureRest() pulls a Retrofit from the provider and lets
 * NetworkModule.featureRest build the client, keeping no instance of its own.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.feature.FeatureRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FeatureRestFactory implements Factory<FeatureRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public FeatureRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    // These constructor asserts guard against nulls only when the JVM runs with assertions on.
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public FeatureRest get() {
    return provideFeatureRest();
  }

  public FeatureRest provideFeatureRest() {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        module.featureRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeatureRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new FeatureRestFactory(module, retrofit);
  }
}
