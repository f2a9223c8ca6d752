/*
 * Exposes ActivityModule's TimelineCardHelper binding as a Dagger Factory whose only dependency is
 * an ImageLoader; create forwards straight to the constructor.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineCardHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TimelineCardHelper. Every get() asks sourceProvider for an ImageLoader and builds the
 * adapter through the module, without caching.
 */
public final class TimelineAdapterFactory implements Factory<TimelineCardHelper> {
  private final ActivityModule module;

  private final Provider<ImageLoader> sourceProvider;

  public TimelineAdapterFactory(
      ActivityModule module, Provider<ImageLoader> sourceProvider) {
    // The asserts run only with Java assertions enabled. Otherwise a null argument is kept and
    // fails with a NullPointerException at get().
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TimelineCardHelper get() {
    // checkNotNull turns a null from the module into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideTimelineAdapter(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimelineCardHelper> create(
      ActivityModule module, Provider<ImageLoader> sourceProvider) {
    return new TimelineAdapterFactory(module, sourceProvider);
  }
}
