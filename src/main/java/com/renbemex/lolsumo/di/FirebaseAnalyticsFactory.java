/*
 * Supplies FirebaseAnalytics by resolving the Application and passing it to
 * AnalyticsModule.provideFirebaseAnalytics, which calls FirebaseAnalytics.getInstance. That call
 * returns the SDK's shared instance, so repeated get() calls yield the same object even though
 * this factory stores nothing.
 */
package com.renbemex.lolsumo.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Application> applicationProvider;

  public FirebaseAnalyticsFactory(AnalyticsModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // A null from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFirebaseAnalytics(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(AnalyticsModule module, Provider<Application> applicationProvider) {
    return new FirebaseAnalyticsFactory(module, applicationProvider);
  }
}
