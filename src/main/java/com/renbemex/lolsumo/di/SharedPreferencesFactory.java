/*
 * Supplies the app's SharedPreferences. get() takes the Application from the provider and passes
 * it to AppModule.provideSharedPreferences, which opens the fixed private preferences file by
 * name. Android returns one shared store per file name, so every get() yields the same preferences
 * object even though nothing is cached here.
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {  
    return provideSharedPreferences();
  }

  public SharedPreferences provideSharedPreferences() {  
    // A null Application from the provider fails inside the module call, before the null check on
    // the result.
    return checkNotNull(module.provideSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AppModule module, Provider<Application> applicationProvider) {  
    return new SharedPreferencesFactory(module, applicationProvider);
  }
}
