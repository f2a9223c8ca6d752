/*
 * Supplies the TimelineRest endpoint by resolving a Retrofit instance and passing it to
 * NetworkModule.provideTimelineRest on each get(). It has the same structure as RestServiceFactory
 * has for VersionRest.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.timeline.TimelineRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TimelineRestFactory implements Factory<TimelineRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TimelineRestFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimelineRest get() {
    // The Retrofit provider is queried on every call. A null from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTimelineRest(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimelineRest> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new TimelineRestFactory(module, retrofitProvider);
  }
}
