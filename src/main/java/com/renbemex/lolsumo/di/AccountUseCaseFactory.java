/*
 * Builds an IAccountRepository on demand by asking RepositoryModule.provideAccountRepository for
 * one. The module is fed from three providers: preferences, a Jackson ObjectMapper and the Android
 * AccountManager. The constructor only stores the module and the providers, and nothing is
 * resolved until get() runs. Each get() call then pulls a value from every provider and calls the
 * module again.
 */
package com.renbemex.lolsumo.di;

import android.accounts.AccountManager;

import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountUseCaseFactory implements Factory<IAccountRepository> {
  private final RepositoryModule module;

  private final Provider<PreferencesController> localStorageProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AccountUseCaseFactory(
      RepositoryModule module,
      Provider<PreferencesController> localStorageProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts run only when assertions are enabled in the runtime; otherwise a null argument
    // is stored as given and fails later, at get().
    assert module != null;
    this.module = module;
    assert localStorageProvider != null;
    this.localStorageProvider = localStorageProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public IAccountRepository get() {
    // Java evaluates the three provider calls left to right before the module method runs, so a
    // provider that throws stops the later ones and the module is never called.
    return Preconditions.checkNotNull(
        module.provideAccountRepository(
            localStorageProvider.get(),
            objectMapperProvider.get(),
            accountManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same object the constructor would build, typed as the Factory interface.
   */
  public static Factory<IAccountRepository> create(
      RepositoryModule module,
      Provider<PreferencesController> localStorageProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AccountUseCaseFactory(
        module, localStorageProvider, objectMapperProvider, accountManagerProvider);
  }
}
