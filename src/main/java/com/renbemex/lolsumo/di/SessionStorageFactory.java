/*
 * Supplies a PreferencesController by giving RepositoryModule.provideSettings another
 * PreferencesController taken from localStorageProvider. What comes back therefore depends on
 * whatever that provider is bound to.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.persistence.PreferencesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionStorageFactory implements Factory<PreferencesController> {
  private final RepositoryModule module;

  private final Provider<PreferencesController> localStorageProvider;

  public SessionStorageFactory(
      RepositoryModule module,
      Provider<PreferencesController> localStorageProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails at get().
    assert module != null;
    this.module = module;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public PreferencesController get() {
    // The returned controller comes from the module, not straight from localStorageProvider; a
    // null return becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideSettings(localStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesController> create(
      RepositoryModule module,
      Provider<PreferencesController> localStorageProvider) {
    return new SessionStorageFactory(module, localStorageProvider);
  }
}
