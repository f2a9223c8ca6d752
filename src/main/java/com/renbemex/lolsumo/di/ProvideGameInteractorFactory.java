package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.domain.repository.GameRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies IGameInteractor through provideGameInteractor. That method is package-private, so this
 * class must stay in the same package.
 */
public final class ProvideGameInteractorFactory implements Factory<IGameInteractor> {
  private final InteractorModule module;

  private final Provider<GameRepository> gameRepositoryProvider;

  public ProvideGameInteractorFactory(
      InteractorModule module,
      Provider<GameRepository> gameRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert gameRepositoryProvider != null;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public IGameInteractor get() {
    // The declared type is IGameInteractor, while the module builds a GameInteractor.
    return Preconditions.checkNotNull(module.provideGameInteractor(gameRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGameInteractor> create(
      InteractorModule module,
      Provider<GameRepository> gameRepositoryProvider) {  
    return new ProvideGameInteractorFactory(module, gameRepositoryProvider);
  }
}
