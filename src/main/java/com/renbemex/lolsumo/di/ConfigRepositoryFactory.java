/*
 * Supplies an IRemoteContentLoader by taking a FirebaseRemoteConfig from the provider on each
 * get() and passing it to AppModule.provideConfigRepository, which wraps it in a new loader.
 * Nothing is cached, so repeated calls return distinct loader objects, which may wrap the same
 * config.
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Factory<IRemoteContentLoader> {
  private final AppModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public ConfigRepositoryFactory(AppModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider) {  
    assert module != null;
    this.module = module;
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public IRemoteContentLoader get() {  
    return provideConfigRepository();
  }

  public IRemoteContentLoader provideConfigRepository() {  
    // checkNotNull guards only the module's return value; a null config from the provider reaches
    // provideConfigRepository unchecked.
    return checkNotNull(module.provideConfigRepository(remoteConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRemoteContentLoader> create(AppModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider) {  
    return new ConfigRepositoryFactory(module, remoteConfigProvider);
  }
}
