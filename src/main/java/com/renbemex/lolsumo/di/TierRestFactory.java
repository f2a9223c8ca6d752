/*
 * Creates TierRest from the Retrofit provided to it. NetworkModule.tierRest does the construction,
 * and the call repeats on each get().
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.tierlist.TierRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TierRestFactory implements Factory<TierRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public TierRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public TierRest get() {
    return provideTierRest();
  }

  public TierRest provideTierRest() {
    // checkNotNull makes a null from tierRest become a NullPointerException with the message
    // below, rather than an injected null.
    return Preconditions.checkNotNull(
        module.tierRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TierRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new TierRestFactory(module, retrofit);
  }
}
