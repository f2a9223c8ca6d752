/*
 * Resolves Retrofit through its provider and passes it to NetworkModule.pushRest. This gives the
 * injector a PushRest on each get() call, with no caching.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.PushRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * A {@link dagger.internal.Factory} for {@link PushRest}.
 */
public final class PushRestFactory implements Factory<PushRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public PushRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public PushRest get() {
    return providePushRest();
  }

  public PushRest providePushRest() {
    // If the Retrofit provider throws, the module is not reached. If the module returns null,
    // checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.pushRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new PushRestFactory(module, retrofit);
  }
}
