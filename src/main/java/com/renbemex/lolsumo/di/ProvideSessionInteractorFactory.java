/*
 * Wraps InteractorModule.provideSessionInteractor as a Dagger factory for ISessionInteractor,
 * giving it the PreferencesController drawn from its provider on each get().
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.ISessionInteractor;
import com.renbemex.lolsumo.persistence.PreferencesController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSessionInteractorFactory implements Factory<ISessionInteractor> {
  private final InteractorModule module;

  private final Provider<PreferencesController> preferencesControllerProvider;

  public ProvideSessionInteractorFactory(
      InteractorModule module,
      Provider<PreferencesController> preferencesControllerProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert preferencesControllerProvider != null;
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  @Override
  public ISessionInteractor get() {
    // The preferences provider is queried on every call. checkNotNull turns a null module result
    // into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSessionInteractor(preferencesControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISessionInteractor> create(
      InteractorModule module,
      Provider<PreferencesController> preferencesControllerProvider) {  
    return new ProvideSessionInteractorFactory(module, preferencesControllerProvider);
  }
}
