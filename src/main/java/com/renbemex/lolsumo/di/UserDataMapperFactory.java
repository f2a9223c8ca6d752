/*
 * Hands out user mappers for the Dagger component by calling
 * DataMapperModule.provideUserDataMapper on each get(); a factory of this type matches the
 * Provider that TokenValidationDataMapperFactory expects for its user mapper.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.UserResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataMapperFactory
    implements Factory<DataMapper<UserResponse, User>> {
  private final DataMapperModule module;

  public UserDataMapperFactory(DataMapperModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DataMapper<UserResponse, User> get() {
    // checkNotNull converts a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserDataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<UserResponse, User>> create(DataMapperModule module) {
    return new UserDataMapperFactory(module);
  }
}
