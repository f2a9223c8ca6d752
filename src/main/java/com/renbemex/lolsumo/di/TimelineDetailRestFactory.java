/*
 * Provides TimelineDetailRest by resolving Retrofit through the stored provider and passing it to
 * NetworkModule.timelineDetailRest. get() forwards to provideTimelineDetailRest(), and no instance
 * is cached.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.network.rest.timeline.TimelineDetailRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TimelineDetailRestFactory implements Factory<TimelineDetailRest> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  public TimelineDetailRestFactory(NetworkModule module, Provider<Retrofit> retrofit) {
    // These asserts apply only when assertions are enabled; otherwise a null argument is kept and
    // fails at the first get().
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  @Override
  public TimelineDetailRest get() {
    return provideTimelineDetailRest();
  }

  public TimelineDetailRest provideTimelineDetailRest() {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.timelineDetailRest(retrofit.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimelineDetailRest> create(
      NetworkModule module,
      Provider<Retrofit> retrofit) {
    return new TimelineDetailRestFactory(module, retrofit);
  }
}
