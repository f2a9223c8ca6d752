/*
 * Supplies ISharedAppHelper by resolving a Context and passing it to
 * ActivityModule.provideContextHelper on every get(). The factory keeps no instance, so the
 * helper's lifetime depends on what the module returns.
 */
package com.renbemex.lolsumo.di;

import android.content.Context;

import com.renbemex.lolsumo.ui.share.ISharedAppHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UiHelperFactory implements Factory<ISharedAppHelper> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public UiHelperFactory(ActivityModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISharedAppHelper get() {
    // The Context is fetched fresh on each call. A null helper raises a NullPointerException with
    // the message.
    return Preconditions.checkNotNull(
        module.provideContextHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISharedAppHelper> create(ActivityModule module, Provider<Context> contextProvider) {
    return new UiHelperFactory(module, contextProvider);
  }
}
