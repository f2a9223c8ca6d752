/*
 * Each get() resolves Retrofit from the injected provider and passes it to
 * NetworkModule.friendsRest. It returns whatever the module builds, as long as that is not null.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.friend.FriendsRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * A {@link dagger.internal.Factory} for {@link FriendsRest}.
 */
public final class FriendsRestFactory implements Factory<FriendsRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  /**
   * Both arguments are required. The asserts check that only when assertions are enabled, and a
   * null would otherwise throw at first use.
   */
  public FriendsRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public FriendsRest get() {
    return provideFriendsRest();
  }

  public FriendsRest provideFriendsRest() {
    return Preconditions.checkNotNull(
        module.friendsRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendsRest> create(NetworkModule module, Provider<Retrofit> retrofit) {
    return new FriendsRestFactory(module, retrofit);
  }
}
