/*
 * Supplies IFeatureLock objects under the Dagger Factory contract. Each get call takes a
 * FeatureLockInteractor from its provider and passes it to ActivityModule.provideEventAdapter.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.FeatureLockInteractor;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorHandlerFactory implements Factory<IFeatureLock> {
  private final ActivityModule module;

  private final Provider<FeatureLockInteractor> repositoryProvider;

  public ErrorHandlerFactory(
      ActivityModule module, Provider<FeatureLockInteractor> repositoryProvider) {
    // These asserts run only with JVM assertions enabled. Without them a null argument is stored
    // anyway and surfaces as a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IFeatureLock get() {
    return Preconditions.checkNotNull(
        module.provideEventAdapter(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFeatureLock> create(
      ActivityModule module, Provider<FeatureLockInteractor> repositoryProvider) {
    return new ErrorHandlerFactory(module, repositoryProvider);
  }
}
