/*
 * Provides a ScreenAccessRepository by passing a ThreadExecutor and a PreferencesController to
 * RepositoryModule.provideUiModel; both providers are resolved anew on each get() call.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.model.ScreenAccessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<ScreenAccessRepository> {
  private final RepositoryModule module;

  private final Provider<ThreadExecutor> sessionProvider;

  private final Provider<PreferencesController> localStorageProvider;

  public HomeViewModelFactory(
      RepositoryModule module,
      Provider<ThreadExecutor> sessionProvider,
      Provider<PreferencesController> localStorageProvider) {
    // Asserts are active only when assertions are enabled; otherwise null providers are kept until
    // get() dereferences them.
    assert module != null;
    this.module = module;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public ScreenAccessRepository get() {
    // The executor is resolved before the preferences, and a null from provideUiModel is rejected
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideUiModel(sessionProvider.get(), localStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenAccessRepository> create(
      RepositoryModule module,
      Provider<ThreadExecutor> sessionProvider,
      Provider<PreferencesController> localStorageProvider) {
    return new HomeViewModelFactory(module, sessionProvider, localStorageProvider);
  }
}
