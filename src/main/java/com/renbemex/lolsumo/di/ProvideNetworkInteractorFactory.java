/*
 * Supplies FeatureLockInteractor to Dagger through InteractorModule.provideNetworkInteractor,
 * which receives an ILoginInteractor and a NetworkErrorHelper. get() asks each provider for a
 * value, the login interactor first, and passes both to the module; nothing is stored between
 * calls.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.FeatureLockInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideNetworkInteractorFactory implements Factory<FeatureLockInteractor> {
  private final InteractorModule module;

  private final Provider<ILoginInteractor> loginInteractorProvider;

  private final Provider<NetworkErrorHelper> errorHelperProvider;

  public ProvideNetworkInteractorFactory(
      InteractorModule module,
      Provider<ILoginInteractor> loginInteractorProvider,
      Provider<NetworkErrorHelper> errorHelperProvider) {
    assert module != null;
    this.module = module;
    assert loginInteractorProvider != null;
    this.loginInteractorProvider = loginInteractorProvider;
    assert errorHelperProvider != null;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public FeatureLockInteractor get() {
    // Since the login interactor comes through a Provider, its own construction runs here on every
    // get() unless the binding behind it is scoped. checkNotNull rejects a null module result with
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideNetworkInteractor(loginInteractorProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeatureLockInteractor> create(
      InteractorModule module,
      Provider<ILoginInteractor> loginInteractorProvider,
      Provider<NetworkErrorHelper> errorHelperProvider) {  
    return new ProvideNetworkInteractorFactory(module, loginInteractorProvider, errorHelperProvider);
  }
}
