/*
 * Each get() forwards to provideProsRest(), which resolves Retrofit from the provider and returns
 * what NetworkModule.prosRest builds from it.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.ProsRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * A {@link dagger.internal.Factory} for {@link ProsRest}.
 */
public final class ProsRestFactory implements Factory<ProsRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public ProsRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    // These asserts are skipped unless assertions are enabled, so in that case nulls are not
    // rejected at construction.
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public ProsRest get() {
    return provideProsRest();
  }

  public ProsRest provideProsRest() {
    // A null from prosRest is refused with a NullPointerException.
    return Preconditions.checkNotNull(
        module.prosRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProsRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new ProsRestFactory(module, retrofit);
  }
}
