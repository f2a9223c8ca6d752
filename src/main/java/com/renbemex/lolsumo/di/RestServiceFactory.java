/*
 * Supplies the VersionRest endpoint by resolving a Retrofit instance and passing it to
 * NetworkModule.provideVersionRest on each get(). The constructor only stores the module and the
 * provider.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.version.VersionRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RestServiceFactory implements Factory<VersionRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionRest get() {
    // The Retrofit provider is queried on each get(). A null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideVersionRest(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionRest> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new RestServiceFactory(module, retrofitProvider);
  }
}
