/*
 * Builds SuperlativeRest for injection by handing the Retrofit from its provider to
 * NetworkModule.superlativeRest. get() and provideSuperlativeRest() follow the same path and cache
 * nothing.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.superlative.SuperlativeRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SuperlativeRestFactory implements Factory<SuperlativeRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public SuperlativeRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public SuperlativeRest get() {
    return provideSuperlativeRest();
  }

  public SuperlativeRest provideSuperlativeRest() {
    // Retrofit is obtained first, then the module runs. A null SuperlativeRest makes checkNotNull
    // throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.superlativeRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuperlativeRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new SuperlativeRestFactory(module, retrofit);
  }
}
