package com.renbemex.lolsumo.di;

import android.app.Application;

/**
 * Each get() call delegates to provideTracker(), so a new tracker is obtained from the module
 * every time.
 */
public final class AnalyticsTrackerFactory3 implements b.a.b_2<com.google.android.gms.analytics.c_2> {
  private final AnalyticsModule module;
  private final javax.a.a_2<Application> contextProvider;

  @Override
  public com.google.android.gms.analytics.c_2 get() {
    return provideTracker();
  }

  public AnalyticsTrackerFactory3(
      AnalyticsModule module, javax.a.a_2<Application> contextProvider) {
    // Java assertions run only when enabled, so otherwise a null argument is stored as is.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static b.a.b_2<com.google.android.gms.analytics.c_2> create(
      AnalyticsModule module, javax.a.a_2<Application> contextProvider) {
    return new AnalyticsTrackerFactory3(module, contextProvider);
  }

  /**
   * The application is fetched from contextProvider on every call, not at construction, and handed
   * to provideGoogleAnalytics.
   */
  public com.google.android.gms.analytics.c_2 provideTracker() {
    return b.a.d_2.a(
        module.provideGoogleAnalytics(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
