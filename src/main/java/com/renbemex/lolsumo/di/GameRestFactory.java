/*
 * Hands GameRest to the injector by calling NetworkModule.gameRest with the Retrofit from its
 * provider each time get() runs.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.game.GameRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class GameRestFactory implements Factory<GameRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public GameRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public GameRest get() {
    return provideGameRest();
  }

  public GameRest provideGameRest() {
    // Retrofit is fetched before the module runs, so an exception from the Retrofit provider
    // propagates from here. A null GameRest raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.gameRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new GameRestFactory(module, retrofit);
  }
}
