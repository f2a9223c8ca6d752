/*
 * Builds OfferRest from the Retrofit that its provider returns, delegating construction to
 * NetworkModule.offerRest and holding no instance between calls.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.offer.OfferRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * A {@link dagger.internal.Factory} for {@link OfferRest}.
 */
public final class OfferRestFactory implements Factory<OfferRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public OfferRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    // Without assertions enabled, null arguments pass silently and only fail when
    // provideOfferRest() first runs.
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public OfferRest get() {
    return provideOfferRest();
  }

  public OfferRest provideOfferRest() {
    // A null from offerRest ends in a NullPointerException here.
    return Preconditions.checkNotNull(
        module.offerRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfferRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new OfferRestFactory(module, retrofit);
  }
}
