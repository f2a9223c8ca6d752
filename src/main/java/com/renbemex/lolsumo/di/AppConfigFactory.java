/*
 * Hands out a PushTokenRepository by passing the current PreferencesController from its provider
 * to RepositoryModule.provideEmptyStore, once per get() call.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.repository.PushTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the PushTokenRepository from provideEmptyStore, over the preferences it keeps the token in.
 */
public final class AppConfigFactory implements Factory<PushTokenRepository> {
  private final RepositoryModule module;

  private final Provider<PreferencesController> preferencesProvider;

  public AppConfigFactory(RepositoryModule module, Provider<PreferencesController> preferencesProvider) {
    // Only the module is asserted; preferencesProvider is stored as given, so a null one shows up
    // as a NullPointerException when get() first calls it.
    assert module != null;
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PushTokenRepository get() {
    // If provideEmptyStore returns null, checkNotNull throws NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(module.provideEmptyStore(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTokenRepository> create(RepositoryModule module,
      Provider<PreferencesController> preferencesProvider) {
    return new AppConfigFactory(module, preferencesProvider);
  }
}
