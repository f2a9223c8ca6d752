/*
 * Supplies SumoLabRepository objects via RepositoryModule.provideSumoLabRepository. The module
 * receives a SumoLabRest, a ThreadExecutor, a NetworkErrorHelper and a mapper from
 * SumoLabDetailResponse to SumoLabDetail. Nothing is fetched at construction; each get call
 * queries all four providers and calls the module again.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.sumo_lab.SumoLabDetail;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabDetailResponse;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabRest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SumoLabDetailFactory implements Factory<SumoLabRepository> {
  private final RepositoryModule module;

  private final Provider<SumoLabRest> sumoLabRestProvider;

  /**
   * Provides the ThreadExecutor, which is the module's second argument.
   */
  private final Provider<ThreadExecutor> repositoryProvider;

  private final Provider<NetworkErrorHelper> networkProvider;

  /**
   * Provides the mapper from the REST detail response to the SumoLabDetail model, which is passed
   * last.
   */
  private final Provider<DataMapper<SumoLabDetailResponse, SumoLabDetail>> mapperProvider;

  public SumoLabDetailFactory(
      RepositoryModule module,
      Provider<SumoLabRest> sumoLabRestProvider,
      Provider<ThreadExecutor> repositoryProvider,
      Provider<NetworkErrorHelper> networkProvider,
      Provider<DataMapper<SumoLabDetailResponse, SumoLabDetail>> mapperProvider) {
    // Null checks hold only when JVM assertions are enabled. Without them a null provider is
    // stored and fails at get with NullPointerException.
    assert module != null;
    this.module = module;
    assert sumoLabRestProvider != null;
    this.sumoLabRestProvider = sumoLabRestProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SumoLabRepository get() {
    // Arguments are evaluated left to right: rest client, executor, error helper, mapper. If the
    // module returns null, checkNotNull throws NullPointerException with the message below rather
    // than handing null to the component.
    return Preconditions.checkNotNull(
        module.provideSumoLabRepository(sumoLabRestProvider.get(), repositoryProvider.get(), networkProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SumoLabRepository> create(
      RepositoryModule module,
      Provider<SumoLabRest> sumoLabRestProvider,
      Provider<ThreadExecutor> repositoryProvider,
      Provider<NetworkErrorHelper> networkProvider,
      Provider<DataMapper<SumoLabDetailResponse, SumoLabDetail>> mapperProvider) {
    return new SumoLabDetailFactory(module, sumoLabRestProvider, repositoryProvider, networkProvider, mapperProvider);
  }
}
