/*
 * Wraps InteractorModule.provideDataInteractor as a Dagger factory for IFeatureInteractor, passing
 * it the FeatureRepository drawn from its provider on each get().
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.IFeatureInteractor;
import com.renbemex.lolsumo.domain.repository.FeatureRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFeatureInteractorFactory implements Factory<IFeatureInteractor> {
  private final InteractorModule module;

  private final Provider<FeatureRepository> featureRepositoryProvider;

  public ProvideFeatureInteractorFactory(
      InteractorModule module,
      Provider<FeatureRepository> featureRepositoryProvider) {
    // Checked only when assertions are enabled; otherwise a null argument is stored silently.
    assert module != null;
    this.module = module;
    assert featureRepositoryProvider != null;
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public IFeatureInteractor get() {
    // No instance is held here: every get() asks the repository provider again and calls the
    // module again. checkNotNull turns a null module result into a NullPointerException.
    return Preconditions.checkNotNull(module.provideDataInteractor(featureRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFeatureInteractor> create(
      InteractorModule module,
      Provider<FeatureRepository> featureRepositoryProvider) {  
    return new ProvideFeatureInteractorFactory(module, featureRepositoryProvider);
  }
}
