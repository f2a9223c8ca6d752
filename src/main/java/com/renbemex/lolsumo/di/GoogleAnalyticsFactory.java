/*
 * Supplies the GoogleAnalytics instance to a Dagger graph. The constructor stores the module and a
 * Provider of the Application. get() goes through provideTracker, which takes the Application from
 * that provider, passes it to the module's provideGoogleAnalytics and rejects a null result.
 * Nothing is cached here, so the provider and the module are asked again on every call.
 */
package com.renbemex.lolsumo.di;

import android.app.Application;

/**
 * Each get() call delegates to provideTracker(), so a new tracker is obtained from the module
 * every time.
 */
public final class GoogleAnalyticsFactory implements dagger.internal.Factory<com.google.android.gms.analytics.GoogleAnalytics> {
  private final AnalyticsModule module;
  private final javax.inject.Provider<Application> contextProvider;

  @Override
  public com.google.android.gms.analytics.GoogleAnalytics get() {
    return provideTracker();
  }

  public GoogleAnalyticsFactory(
      AnalyticsModule module, javax.inject.Provider<Application> contextProvider) {
    // Java assertions run only when enabled, so otherwise a null argument is stored as is.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds the same object as the constructor but returns it typed as the Dagger Factory
   * interface, so callers hold only that interface.
   */
  public static dagger.internal.Factory<com.google.android.gms.analytics.GoogleAnalytics> create(
      AnalyticsModule module, javax.inject.Provider<Application> contextProvider) {
    return new GoogleAnalyticsFactory(module, contextProvider);
  }

  /**
   * The application is fetched from contextProvider on every call, not at construction, and handed
   * to provideGoogleAnalytics.
   */
  public com.google.android.gms.analytics.GoogleAnalytics provideTracker() {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get() never hands out null.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideGoogleAnalytics(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
