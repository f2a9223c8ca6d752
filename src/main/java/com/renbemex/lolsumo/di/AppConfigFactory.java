package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.persistence.repository.PushTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PushTokenRepository from provideEmptyStore, which takes no dependencies.
 */
public final class AppConfigFactory implements Factory<PushTokenRepository> {
  private final RepositoryModule module;

  public AppConfigFactory(RepositoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PushTokenRepository get() {
    // Called anew on every get(); a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideEmptyStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTokenRepository> create(RepositoryModule module) {
    return new AppConfigFactory(module);
  }
}
