/*
 * Supplies PaymentRest by resolving Retrofit and calling NetworkModule.paymentRest. Both steps
 * repeat on each get(), since the class keeps no result.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.offer.PaymentRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PaymentRestFactory implements Factory<PaymentRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public PaymentRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public PaymentRest get() {
    return providePaymentRest();
  }

  public PaymentRest providePaymentRest() {
    // Retrofit must resolve before the module can run. A null PaymentRest from the module is
    // turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.paymentRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new PaymentRestFactory(module, retrofit);
  }
}
