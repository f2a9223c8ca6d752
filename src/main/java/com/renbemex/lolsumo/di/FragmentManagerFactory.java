/*
 * Dagger Factory that returns the child FragmentManager of the fragment held by a FragmentModule,
 * asking the module again on each get().
 */
package com.renbemex.lolsumo.di;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentModule module;

  public FragmentManagerFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager();
  }

  public FragmentManager provideFragmentManager() {
    // If the module returns a null manager, this throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(module.provideChildFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<FragmentManager> create(FragmentModule module) {
    return new FragmentManagerFactory(module);
  }
}
