/*
 * Dagger factory that builds SuperlativeRestRepository. The constructor only stores the members
 * injector and the three providers. Each get() asks each provider for a value, passes those values
 * to the repository constructor, and then runs the members injector on the new instance before
 * returning it.
 */
package com.renbemex.lolsumo.network.rest.superlative;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SuperlativeRestRepository_Factory
    implements Factory<SuperlativeRestRepository> {
  private final MembersInjector<SuperlativeRestRepository>
      superlativeRestRepositoryMembersInjector;
  private final Provider<SuperlativeRest> superlativeRestProvider;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<NetworkErrorHelper> networkErrorHelperProvider;

  public SuperlativeRestRepository_Factory(
      MembersInjector<SuperlativeRestRepository>
          superlativeRestRepositoryMembersInjector,
      Provider<SuperlativeRest> superlativeRestProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<NetworkErrorHelper> networkErrorHelperProvider) {
    this.superlativeRestRepositoryMembersInjector =
        superlativeRestRepositoryMembersInjector;
    this.superlativeRestProvider = superlativeRestProvider;
    this.executorProvider = executorProvider;
    this.networkErrorHelperProvider = networkErrorHelperProvider;
  }

  @Override
  public SuperlativeRestRepository get() {
    // Construction comes before member injection, so injected members are set on a fully
    // constructed repository; injectMembers hands back that same instance.
    return MembersInjectors.injectMembers(
        superlativeRestRepositoryMembersInjector,
        new SuperlativeRestRepository(
            superlativeRestProvider.get(),
            executorProvider.get(),
            networkErrorHelperProvider.get()));
  }

  /**
   * Static alternative to the constructor taking the same four dependencies; the providers are not
   * asked for values until get() is called.
   */
  public static Factory<SuperlativeRestRepository> create(
      MembersInjector<SuperlativeRestRepository>
          superlativeRestRepositoryMembersInjector,
      Provider<SuperlativeRest> superlativeRestProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<NetworkErrorHelper> networkErrorHelperProvider) {
    return new SuperlativeRestRepository_Factory(
        superlativeRestRepositoryMembersInjector,
        superlativeRestProvider,
        executorProvider,
        networkErrorHelperProvider);
  }
}
