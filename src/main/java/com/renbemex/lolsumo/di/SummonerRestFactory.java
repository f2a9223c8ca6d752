/*
 * Every get() delegates to provideSummonerRest(), which pulls a Retrofit from the provider and
 * returns the SummonerRest that NetworkModule.summonerRest creates from it. Nothing is kept
 * between calls.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.SummonerRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * A {@link dagger.internal.Factory} for {@link SummonerRest}.
 */
public final class SummonerRestFactory implements Factory<SummonerRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public SummonerRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public SummonerRest get() {
    return provideSummonerRest();
  }

  public SummonerRest provideSummonerRest() {
    // A null return from the module is not passed on: checkNotNull throws a NullPointerException
    // with the message below, so injected SummonerRest values are non-null.
    return Preconditions.checkNotNull(
        module.summonerRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SummonerRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new SummonerRestFactory(module, retrofit);
  }
}
