/*
 * Supplies Resources by taking the Application from the provider and returning its getResources()
 * through AppModule.provideResources. On this path the module's stored Application is not
 * consulted, only the provided one. A null return is rejected with a NullPointerException.
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ResourcesFactory(AppModule module, Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {  
    return provideResources();
  }

  public Resources provideResources() {  
    // A null Application from the provider fails inside provideResources, before checkNotNull
    // runs.
    return checkNotNull(module.provideResources(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule module, Provider<Application> applicationProvider) {  
    return new ResourcesFactory(module, applicationProvider);
  }
}
