/*
 * Supplies an ImageLoader whose only dependency is the module. get() calls
 * AppModule.provideRemoteStore, which builds a new PicassoImageLoader on the module's Application,
 * then null-checks the result. Each call yields a new loader.
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.renbemex.lolsumo.image.ImageLoader;

import dagger.internal.Factory;

public final class PreferenceStoreFactory implements Factory<ImageLoader> {
  private final AppModule module;

  public PreferenceStoreFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ImageLoader get() {  
    return providePreferenceStore();
  }

  public ImageLoader providePreferenceStore() {  
    return checkNotNull(module.provideRemoteStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoader> create(AppModule module) {  
    return new PreferenceStoreFactory(module);
  }
}
