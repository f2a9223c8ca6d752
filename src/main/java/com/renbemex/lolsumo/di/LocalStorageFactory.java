/*
 * Supplies an IdfaService. get() takes a Context from the provider and hands it to
 * AppModule.provideLocalStorage, which constructs a new IdfaServiceImpl. The result is
 * null-checked, and each call produces a fresh instance.
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.renbemex.lolsumo.ads.IdfaService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalStorageFactory implements Factory<IdfaService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public LocalStorageFactory(AppModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdfaService get() {  
    return provideLocalStorage();
  }

  public IdfaService provideLocalStorage() {  
    // A null Context from the provider is passed to the module unchecked; only the returned
    // service is verified.
    return checkNotNull(module.provideLocalStorage(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdfaService> create(AppModule module, Provider<Context> contextProvider) {  
    return new LocalStorageFactory(module, contextProvider);
  }
}
