/*
 * Supplies an AccountManager on demand: get() takes a Context from the injected provider, passes
 * it to AppModule.provideAccountManager and rejects a null result with a NullPointerException.
 * Nothing is cached, so each get() repeats the lookup.
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<AccountManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AccountManagerFactory(AppModule module, Provider<Context> contextProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later, at get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {  
    return provideAccountManager();
  }

  public AccountManager provideAccountManager() {  
    return checkNotNull(module.provideAccountManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManager> create(AppModule module, Provider<Context> contextProvider) {  
    return new AccountManagerFactory(module, contextProvider);
  }
}
