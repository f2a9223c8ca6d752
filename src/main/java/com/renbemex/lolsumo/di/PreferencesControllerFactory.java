/*
 * Produces a PreferencesController on demand: it takes a SharedPreferences from its provider and
 * passes it to RepositoryModule.providePreferenceStore. Nothing is cached, so each get() repeats
 * both steps.
 */
package com.renbemex.lolsumo.di;

import android.content.SharedPreferences;

import com.renbemex.lolsumo.persistence.PreferencesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps raw SharedPreferences into a PreferencesController via providePreferenceStore.
 */
public final class PreferencesControllerFactory implements Factory<PreferencesController> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesControllerFactory(
      RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null module or
    // provider is stored and fails with NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesController get() {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null controller.
    return Preconditions.checkNotNull(module.providePreferenceStore(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesController> create(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesControllerFactory(module, preferencesProvider);
  }
}
