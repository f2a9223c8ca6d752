/*
 * Binds ConsentRest for the injector: the stored NetworkModule builds it from the Retrofit that
 * the provider returns, and nothing is kept between calls.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.consent.ConsentRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ConsentRestFactory implements Factory<ConsentRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public ConsentRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    // With assertions disabled these checks vanish, so a null module or provider only fails when
    // provideConsentRest() first dereferences it.
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public ConsentRest get() {
    return provideConsentRest();
  }

  public ConsentRest provideConsentRest() {
    return Preconditions.checkNotNull(
        module.consentRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConsentRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new ConsentRestFactory(module, retrofit);
  }
}
