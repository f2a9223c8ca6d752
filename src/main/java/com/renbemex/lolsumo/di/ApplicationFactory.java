/*
 * Hands out the Application stored in AppModule. If the module was built with null, it fails at
 * get() with a NullPointerException carrying the @Provides message.
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import dagger.internal.Factory;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {  
    // This runs only with assertions enabled; without them a null module surfaces as a
    // NullPointerException at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {  
    return provideApplication();
  }

  public Application provideApplication() {  
    return checkNotNull(module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {  
    return new ApplicationFactory(module);
  }
}
