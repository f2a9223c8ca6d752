/*
 * Supplies TimelineDetailRepository objects via RepositoryModule.provideTimelineDetailRepository.
 * The module receives a TimelineDetailRest, a mapper from MatchWrapper to MatchDetail, a
 * NetworkErrorHelper and a ThreadExecutor. The constructor only stores the providers, and each get
 * call queries all four and calls the module again.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.domain.repository.TimelineDetailRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.MatchWrapper;
import com.renbemex.lolsumo.network.rest.timeline.TimelineDetailRest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimelineDetailFactory implements Factory<TimelineDetailRepository> {
  private final RepositoryModule module;

  private final Provider<TimelineDetailRest> timelineRestProvider;

  /**
   * Provides the mapper from the REST MatchWrapper to the MatchDetail model, which is the module's
   * second argument.
   */
  private final Provider<DataMapper<MatchWrapper, MatchDetail>> mapperProvider;

  private final Provider<NetworkErrorHelper> networkProvider;

  /**
   * Provides the ThreadExecutor, which is passed last.
   */
  private final Provider<ThreadExecutor> repositoryProvider;

  public TimelineDetailFactory(
      RepositoryModule module,
      Provider<TimelineDetailRest> timelineRestProvider,
      Provider<DataMapper<MatchWrapper, MatchDetail>> mapperProvider,
      Provider<NetworkErrorHelper> networkProvider,
      Provider<ThreadExecutor> repositoryProvider) {
    // These asserts run only with JVM assertions enabled. Otherwise a null provider is accepted
    // and fails with NullPointerException at get.
    assert module != null;
    this.module = module;
    assert timelineRestProvider != null;
    this.timelineRestProvider = timelineRestProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TimelineDetailRepository get() {
    // Providers are queried left to right: rest client, mapper, error helper, executor. A null
    // result from the module is rejected with NullPointerException and the message below, so the
    // component never receives null.
    return Preconditions.checkNotNull(
        module.provideTimelineDetailRepository(timelineRestProvider.get(), mapperProvider.get(), networkProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimelineDetailRepository> create(
      RepositoryModule module,
      Provider<TimelineDetailRest> timelineRestProvider,
      Provider<DataMapper<MatchWrapper, MatchDetail>> mapperProvider,
      Provider<NetworkErrorHelper> networkProvider,
      Provider<ThreadExecutor> repositoryProvider) {
    return new TimelineDetailFactory(module, timelineRestProvider, mapperProvider, networkProvider, repositoryProvider);
  }
}
