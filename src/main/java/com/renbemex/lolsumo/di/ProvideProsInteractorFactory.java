/*
 * Wraps InteractorModule.provideUserUseCase as a Dagger factory for ProsInteractor, passing it the
 * ProPlayerRepository drawn from its provider on each get().
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.ProsInteractor;
import com.renbemex.lolsumo.domain.repository.ProPlayerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideProsInteractorFactory implements Factory<ProsInteractor> {
  private final InteractorModule module;

  private final Provider<ProPlayerRepository> proPlayerRepositoryProvider;

  public ProvideProsInteractorFactory(
      InteractorModule module,
      Provider<ProPlayerRepository> proPlayerRepositoryProvider) {
    // Checked only when assertions are enabled; otherwise a null argument is kept until get() uses
    // it.
    assert module != null;
    this.module = module;
    assert proPlayerRepositoryProvider != null;
    this.proPlayerRepositoryProvider = proPlayerRepositoryProvider;
  }

  @Override
  public ProsInteractor get() {
    // Every get() queries the repository provider again and calls the module again. checkNotNull
    // converts a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserUseCase(proPlayerRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProsInteractor> create(
      InteractorModule module,
      Provider<ProPlayerRepository> proPlayerRepositoryProvider) {  
    return new ProvideProsInteractorFactory(module, proPlayerRepositoryProvider);
  }
}
