/*
 * Supplies an ISpiRepository by passing the SpiRest client from its provider to
 * RepositoryModule.provideSpiRepository on each get() call.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.repository.ISpiRepository;
import com.renbemex.lolsumo.network.rest.spi.SpiRest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpiUseCaseFactory implements Factory<ISpiRepository> {
  private final RepositoryModule module;

  private final Provider<SpiRest> spiRestProvider;

  public SpiUseCaseFactory(RepositoryModule module, Provider<SpiRest> spiRestProvider) {
    // Active only when assertions are enabled; otherwise a null provider fails at get().
    assert module != null;
    this.module = module;
    assert spiRestProvider != null;
    this.spiRestProvider = spiRestProvider;
  }

  @Override
  public ISpiRepository get() {
    // A null result from provideSpiRepository is turned into a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNull(module.provideSpiRepository(spiRestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISpiRepository> create(
      RepositoryModule module,
      Provider<SpiRest> spiRestProvider) {
    return new SpiUseCaseFactory(module, spiRestProvider);
  }
}
