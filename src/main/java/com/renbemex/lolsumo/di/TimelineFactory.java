/*
 * Supplies TimelineRepository objects via RepositoryModule.provideTimelineRepository from a
 * TimelineRest, a NetworkErrorHelper and a NetworkCallAdapter. Unlike the other repository
 * factories here, it takes no ThreadExecutor and no DataMapper. Each get call queries the three
 * providers and calls the module again.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.repository.TimelineRepository;
import com.renbemex.lolsumo.network.async.NetworkCallAdapter;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.timeline.TimelineRest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimelineFactory implements Factory<TimelineRepository> {
  private final RepositoryModule module;

  private final Provider<TimelineRest> timelineRestProvider;

  private final Provider<NetworkErrorHelper> networkProvider;

  /**
   * Provides the NetworkCallAdapter, which is the module's last argument.
   */
  private final Provider<NetworkCallAdapter> apiProvider;

  public TimelineFactory(
      RepositoryModule module,
      Provider<TimelineRest> timelineRestProvider,
      Provider<NetworkErrorHelper> networkProvider,
      Provider<NetworkCallAdapter> apiProvider) {
    // These asserts are active only under JVM assertions. Without them a null provider is stored
    // and fails at get.
    assert module != null;
    this.module = module;
    assert timelineRestProvider != null;
    this.timelineRestProvider = timelineRestProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public TimelineRepository get() {
    // Query order is rest client, error helper, call adapter. A null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTimelineRepository(timelineRestProvider.get(), networkProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimelineRepository> create(
      RepositoryModule module,
      Provider<TimelineRest> timelineRestProvider,
      Provider<NetworkErrorHelper> networkProvider,
      Provider<NetworkCallAdapter> apiProvider) {
    return new TimelineFactory(module, timelineRestProvider, networkProvider, apiProvider);
  }
}
