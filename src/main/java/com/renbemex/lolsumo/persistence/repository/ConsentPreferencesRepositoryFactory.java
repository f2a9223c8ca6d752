/*
 * Dagger factory that builds a new ConsentPreferencesRepository on every get(), fetching the
 * PreferencesController from its provider at that moment rather than at construction.
 */
package com.renbemex.lolsumo.persistence.repository;

import com.renbemex.lolsumo.persistence.PreferencesController;

public final class ConsentPreferencesRepositoryFactory implements dagger.internal.Factory<ConsentPreferencesRepository> {
  private final javax.inject.Provider<PreferencesController> preferencesProvider;

  @Override
  public ConsentPreferencesRepository get() {
    return createRepository();
  }

  public ConsentPreferencesRepositoryFactory(
      javax.inject.Provider<PreferencesController> preferencesProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider fails later, at
    // get().
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static dagger.internal.Factory<ConsentPreferencesRepository> create(
      javax.inject.Provider<PreferencesController> preferencesProvider) {
    return new ConsentPreferencesRepositoryFactory(preferencesProvider);
  }

  public ConsentPreferencesRepository createRepository() {
    return new ConsentPreferencesRepository(preferencesProvider.get());
  }
}
