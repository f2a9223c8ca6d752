/*
 * Supplies the FirebaseRemoteConfig through AppModule.provideRemoteConfig, which fetches the
 * shared Firebase instance and reapplies the XML defaults on every call. Because getInstance
 * returns the same default instance, repeated get() calls return that one object.
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  public RemoteConfigFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {  
    return provideRemoteConfig();
  }

  public FirebaseRemoteConfig provideRemoteConfig() {  
    return checkNotNull(module.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseRemoteConfig> create(AppModule module) {  
    return new RemoteConfigFactory(module);
  }
}
