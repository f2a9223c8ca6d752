package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.GameInteractor2;
import com.renbemex.lolsumo.domain.repository.GameRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GameInteractor2 through provideGameInteractor. That method is package-private, so this
 * class must stay in the same package.
 */
public final class ProvideGameInteractorFactory implements Factory<GameInteractor2> {
  private final AppModule2 module;

  private final Provider<GameRepository> gameRepositoryProvider;

  public ProvideGameInteractorFactory(
      AppModule2 module,
      Provider<GameRepository> gameRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert gameRepositoryProvider != null;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GameInteractor2 get() {
    // The declared type is GameInteractor2, while the module builds a GameInteractor.
    return Preconditions.checkNotNull(module.provideGameInteractor(gameRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GameInteractor2> create(
      AppModule2 module,
      Provider<GameRepository> gameRepositoryProvider) {  
    return new ProvideGameInteractorFactory(module, gameRepositoryProvider);
  }
}
