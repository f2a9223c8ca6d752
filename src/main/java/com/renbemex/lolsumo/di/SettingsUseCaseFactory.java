/*
 * Supplies VersionRepository objects by calling RepositoryModule.provideGameRepository with a
 * ThreadExecutor, a NetworkErrorHelper and a VersionRest. Each of the three is drawn from its
 * provider only when get is called, never at construction.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.repository.VersionRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.version.VersionRest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsUseCaseFactory implements Factory<VersionRepository> {
  private final RepositoryModule module;

  /**
   * Provides the ThreadExecutor, which is the module's first argument.
   */
  private final Provider<ThreadExecutor> repositoryProvider;

  private final Provider<NetworkErrorHelper> networkProvider;

  /**
   * Provides the VersionRest, which is the module's last argument.
   */
  private final Provider<VersionRest> storageProvider;

  public SettingsUseCaseFactory(
      RepositoryModule module,
      Provider<ThreadExecutor> repositoryProvider,
      Provider<NetworkErrorHelper> networkProvider,
      Provider<VersionRest> storageProvider) {
    // The asserts are active only under JVM assertions. Otherwise a null provider fails later,
    // inside get.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public VersionRepository get() {
    // Providers are queried left to right, in the module's parameter order: executor, error
    // helper, rest client. A null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGameRepository(repositoryProvider.get(), networkProvider.get(), storageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that mirrors the constructor's parameter order.
   */
  public static Factory<VersionRepository> create(
      RepositoryModule module,
      Provider<ThreadExecutor> repositoryProvider,
      Provider<NetworkErrorHelper> networkProvider,
      Provider<VersionRest> storageProvider) {
    return new SettingsUseCaseFactory(module, repositoryProvider, networkProvider, storageProvider);
  }
}
