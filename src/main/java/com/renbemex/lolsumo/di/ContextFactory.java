/*
 * Returns AppModule's stored Application as the injected Context, so Context and Application
 * bindings resolve to the same object. A null application fails with a NullPointerException at
 * get().
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    return provideContext();
  }

  public Context provideContext() {  
    return checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {  
    return new ContextFactory(module);
  }
}
