/*
 * Obtains a RotationController from ActivityModule.provideCustomView, which takes no arguments, so
 * this factory depends only on the module it was created with.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.ui.custom.RotationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory} for {@link RotationController}.
 */
public final class CustomViewFactory implements Factory<RotationController> {
  private final ActivityModule module;

  public CustomViewFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RotationController get() {
    return provideCustomView();
  }

  public RotationController provideCustomView() {
    // Each call asks the module again; a null result is rejected with a NullPointerException
    // rather than injected.
    return Preconditions.checkNotNull(
        module.provideCustomView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RotationController> create(ActivityModule module) {
    return new CustomViewFactory(module);
  }
}
