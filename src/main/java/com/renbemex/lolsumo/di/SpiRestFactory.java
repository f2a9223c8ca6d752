/*
 * Provides SpiRest by asking NetworkModule.spiRest to build it from the Retrofit supplied by the
 * stored provider, once per get().
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.spi.SpiRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * A {@link dagger.internal.Factory} for {@link SpiRest}.
 */
public final class SpiRestFactory implements Factory<SpiRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public SpiRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    // These checks run only with assertions enabled. With them off, a null module or provider is
    // accepted and fails on the first provideSpiRest() call.
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public SpiRest get() {
    return provideSpiRest();
  }

  public SpiRest provideSpiRest() {
    // A null from the module throws here.
    return Preconditions.checkNotNull(
        module.spiRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpiRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new SpiRestFactory(module, retrofit);
  }
}
