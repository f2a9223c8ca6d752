/*
 * Dagger Factory over ExecutorsModule.provideSubscribeExecutor, which returns an ObserveExecutor
 * on the Android main-thread scheduler. Each get() asks the module again, so each call yields a
 * new executor.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscribeExecutorFactory implements Factory<ThreadExecutor> {
  private final ExecutorsModule module;

  public SubscribeExecutorFactory(ExecutorsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return provideExecutor();
  }

  public ThreadExecutor provideExecutor() {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(module.provideSubscribeExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<ThreadExecutor> create(ExecutorsModule module) {
    return new SubscribeExecutorFactory(module);
  }
}
