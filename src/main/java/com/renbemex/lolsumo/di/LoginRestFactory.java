/*
 * Produces LoginRest by passing the provider's Retrofit to NetworkModule.loginRest. get() and
 * provideLoginRest() follow the same path, and create() only calls the constructor.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.LoginRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * A {@link dagger.internal.Factory} for {@link LoginRest}.
 */
public final class LoginRestFactory implements Factory<LoginRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public LoginRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    // These null checks depend on assertions being enabled; without them a null fails later inside
    // provideLoginRest().
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public LoginRest get() {
    return provideLoginRest();
  }

  public LoginRest provideLoginRest() {
    return Preconditions.checkNotNull(
        module.loginRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new LoginRestFactory(module, retrofit);
  }
}
