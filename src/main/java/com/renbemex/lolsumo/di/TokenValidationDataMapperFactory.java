/*
 * Supplies the token validation mapper to Dagger: each get() first pulls a user mapper from the
 * injected provider and hands it to DataMapperModule.provideTokenDataMapper. Because the provider
 * is asked on every call, each token mapper is built around whatever user mapper the provider
 * returns at that moment.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.TokenValidationResponse;
import com.renbemex.lolsumo.network.rest.UserResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TokenValidationDataMapperFactory
    implements Factory<DataMapper<TokenValidationResponse, Account>> {
  private final DataMapperModule module;

  /**
   * Source of the userMapper argument; stored unresolved so the user mapper is created lazily
   * inside get().
   */
  private final Provider<DataMapper<UserResponse, User>> userMapperProvider;

  public TokenValidationDataMapperFactory(
      DataMapperModule module, Provider<DataMapper<UserResponse, User>> userMapperProvider) {
    assert module != null;
    this.module = module;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public DataMapper<TokenValidationResponse, Account> get() {
    // The user mapper is obtained before the module call, and only the module's result is
    // null-checked.
    return Preconditions.checkNotNull(
        module.provideTokenDataMapper(userMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMapper<TokenValidationResponse, Account>> create(
      DataMapperModule module, Provider<DataMapper<UserResponse, User>> userMapperProvider) {
    return new TokenValidationDataMapperFactory(module, userMapperProvider);
  }
}
