/*
 * Turns the Retrofit from its provider into a SumoLabRest through NetworkModule.sumoLabRest, doing
 * both steps again on each get().
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SumoLabRestFactory implements Factory<SumoLabRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public SumoLabRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    // These checks only run with assertions enabled; otherwise nulls surface as a
    // NullPointerException at first use.
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public SumoLabRest get() {
    return provideSumoLabRest();
  }

  public SumoLabRest provideSumoLabRest() {
    // Rejects a null result from sumoLabRest with a NullPointerException.
    return Preconditions.checkNotNull(
        module.sumoLabRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SumoLabRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new SumoLabRestFactory(module, retrofit);
  }
}
