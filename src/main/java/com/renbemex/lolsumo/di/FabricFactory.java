/*
 * Supplies a Fabric.Builder by resolving the Application and passing it to
 * AnalyticsModule.provideFabricBuilder. That method returns a new builder with debuggable off on
 * every get().
 */
package com.renbemex.lolsumo.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.fabric.sdk.android.Fabric;
import javax.inject.Provider;

public final class FabricFactory implements Factory<Fabric.Builder> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public FabricFactory(AnalyticsModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Fabric.Builder get() {
    // The Application is fetched from its provider on each call. checkNotNull turns a null builder
    // into a NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.provideFabricBuilder(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Fabric.Builder> create(AnalyticsModule module, Provider<Application> applicationProvider) {
    return new FabricFactory(module, applicationProvider);
  }
}
