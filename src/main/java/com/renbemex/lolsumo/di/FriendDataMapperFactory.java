/*
 * Exposes DataMapperModule.provideFriendDataMapper as a Dagger Factory, creating a new friend
 * mapper on each get() because the module method is unscoped.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.pro.FriendResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendDataMapperFactory
    implements Factory<DataMapper<FriendResponse, Friend>> {
  private final DataMapperModule module;

  public FriendDataMapperFactory(DataMapperModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DataMapper<FriendResponse, Friend> get() {
    // checkNotNull rejects a null return with a NullPointerException carrying this message instead
    // of passing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideFriendDataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<FriendResponse, Friend>> create(DataMapperModule module) {
    return new FriendDataMapperFactory(module);
  }
}
