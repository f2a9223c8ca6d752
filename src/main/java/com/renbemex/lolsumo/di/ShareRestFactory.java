/*
 * Yields ShareRest instances by asking its Retrofit provider for a Retrofit and handing it to
 * NetworkModule.networkService.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.share.ShareRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the ShareRest binding through NetworkModule.networkService. Each get() calls the module
 * again, and this class keeps no instance.
 */
public final class ShareRestFactory implements Factory<ShareRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public ShareRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    // Checked only with assertions enabled; without them a null slips through and surfaces as a
    // NullPointerException in provideNetworkService.
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public ShareRest get() {
    // get() only delegates, so any change in behaviour belongs in provideNetworkService.
    return provideNetworkService();
  }

  public ShareRest provideNetworkService() {
    // A null from networkService throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.networkService(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new ShareRestFactory(module, retrofit);
  }
}
