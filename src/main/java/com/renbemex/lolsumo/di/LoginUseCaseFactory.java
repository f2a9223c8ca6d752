/*
 * Supplies LoginRepository objects from RepositoryModule.provideLoginRepository. The module
 * receives a LoginRest, a mapper from token validation response to Account, a mapper from user
 * response to User, a NetworkErrorHelper and a ThreadExecutor. The constructor only stores the
 * providers, so every get call queries each provider again before calling the module.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.domain.repository.LoginRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.LoginRest;
import com.renbemex.lolsumo.network.rest.TokenValidationResponse;
import com.renbemex.lolsumo.network.rest.UserResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginUseCaseFactory implements Factory<LoginRepository> {
  private final RepositoryModule module;

  private final Provider<LoginRest> loginRestProvider;

  private final Provider<DataMapper<TokenValidationResponse, Account>> tokenMapperProvider;

  private final Provider<DataMapper<UserResponse, User>> userMapperProvider;

  private final Provider<NetworkErrorHelper> networkProvider;

  /**
   * Provides the ThreadExecutor, which is the module's last argument.
   */
  private final Provider<ThreadExecutor> repositoryProvider;

  public LoginUseCaseFactory(
      RepositoryModule module,
      Provider<LoginRest> loginRestProvider,
      Provider<DataMapper<TokenValidationResponse, Account>> tokenMapperProvider,
      Provider<DataMapper<UserResponse, User>> userMapperProvider,
      Provider<NetworkErrorHelper> networkProvider,
      Provider<ThreadExecutor> repositoryProvider) {
    // These null checks run only with JVM assertions enabled. Without them a null provider is
    // stored and fails with NullPointerException at get.
    assert module != null;
    this.module = module;
    assert loginRestProvider != null;
    this.loginRestProvider = loginRestProvider;
    assert tokenMapperProvider != null;
    this.tokenMapperProvider = tokenMapperProvider;
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order rest
    // client, token mapper, user mapper, error helper, executor. A null module result becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLoginRepository(loginRestProvider.get(), tokenMapperProvider.get(), userMapperProvider.get(), networkProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that takes its parameters in the same order as the constructor and adds no
   * checks of its own.
   */
  public static Factory<LoginRepository> create(
      RepositoryModule module,
      Provider<LoginRest> loginRestProvider,
      Provider<DataMapper<TokenValidationResponse, Account>> tokenMapperProvider,
      Provider<DataMapper<UserResponse, User>> userMapperProvider,
      Provider<NetworkErrorHelper> networkProvider,
      Provider<ThreadExecutor> repositoryProvider) {
    return new LoginUseCaseFactory(module, loginRestProvider, tokenMapperProvider, userMapperProvider, networkProvider, repositoryProvider);
  }
}
