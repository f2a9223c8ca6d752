package com.renbemex.lolsumo.persistence.repository;

import com.renbemex.lolsumo.persistence.PreferencesController;

public final class ConsentPreferencesRepositoryFactory implements b.a.b_2<ConsentPreferencesRepository> {
  private final javax.a.a_2<PreferencesController> preferencesProvider;

  @Override
  public ConsentPreferencesRepository get() {
    return createRepository();
  }

  public ConsentPreferencesRepositoryFactory(
      javax.a.a_2<PreferencesController> preferencesProvider) {
    // Java assertions run only when enabled, so otherwise a null provider is stored as is.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static b.a.b_2<ConsentPreferencesRepository> create(
      javax.a.a_2<PreferencesController> preferencesProvider) {
    return new ConsentPreferencesRepositoryFactory(preferencesProvider);
  }

  /**
   * Each call builds a new repository from the provider's current value. All such instances read
   * and write the same preference keys.
   */
  public ConsentPreferencesRepository createRepository() {
    return new ConsentPreferencesRepository(preferencesProvider.get());
  }
}
