/*
 * Creates a FriendRepository through RepositoryModule.provideFriendRepository from three parts:
 * the FriendsRest client, a DataMapper that turns FriendResponse objects into Friend models, and a
 * NetworkErrorHelper. The constructor keeps only providers. Each get() draws a value from each one
 * and asks the module for its result. If that result is null, get() fails with a
 * NullPointerException.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.domain.repository.FriendRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.friend.FriendsRest;
import com.renbemex.lolsumo.network.rest.pro.FriendResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendUseCaseFactory implements Factory<FriendRepository> {
  private final RepositoryModule module;

  private final Provider<FriendsRest> friendsRestProvider;

  /**
   * The type arguments fix the mapper's direction: the input is the network FriendResponse and the
   * output is the domain Friend.
   */
  private final Provider<DataMapper<FriendResponse, Friend>> friendMapperProvider;

  private final Provider<NetworkErrorHelper> requestExecutorProvider;

  public FriendUseCaseFactory(
      RepositoryModule module,
      Provider<FriendsRest> friendsRestProvider,
      Provider<DataMapper<FriendResponse, Friend>> friendMapperProvider,
      Provider<NetworkErrorHelper> requestExecutorProvider) {
    // These null checks apply only when assertions are enabled; with them off, a null provider is
    // stored and fails when get() calls it.
    assert module != null;
    this.module = module;
    assert friendsRestProvider != null;
    this.friendsRestProvider = friendsRestProvider;
    assert friendMapperProvider != null;
    this.friendMapperProvider = friendMapperProvider;
    assert requestExecutorProvider != null;
    this.requestExecutorProvider = requestExecutorProvider;
  }

  @Override
  public FriendRepository get() {
    // The rest client, the mapper and the error helper are resolved in that order on every call,
    // so no instance is cached in this factory.
    return Preconditions.checkNotNull(
        module.provideFriendRepository(
            friendsRestProvider.get(), friendMapperProvider.get(), requestExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory built from the given module and providers, with no extra checks beyond
   * the constructor's asserts.
   */
  public static Factory<FriendRepository> create(
      RepositoryModule module,
      Provider<FriendsRest> friendsRestProvider,
      Provider<DataMapper<FriendResponse, Friend>> friendMapperProvider,
      Provider<NetworkErrorHelper> requestExecutorProvider) {
    return new FriendUseCaseFactory(
        module, friendsRestProvider, friendMapperProvider, requestExecutorProvider);
  }
}
