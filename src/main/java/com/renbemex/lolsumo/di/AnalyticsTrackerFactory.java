/*
 * Supplies CrashReporter objects for injection. The static create method and the public
 * constructor both return a factory bound to a module and a Crashlytics provider.
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.crashlytics.android.Crashlytics;
import com.renbemex.lolsumo.analytics.CrashReporter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new CrashReporter around the Crashlytics instance the provider
 * returns at that moment. Nothing is cached.
 */
public final class AnalyticsTrackerFactory implements Factory<CrashReporter> {
  private final AppModule module;

  private final Provider<Crashlytics> crashlyticsProvider;

  public AnalyticsTrackerFactory(AppModule module, Provider<Crashlytics> crashlyticsProvider) {  
    assert module != null;
    this.module = module;
    // The asserts run only when assertions are enabled, so with them off a null provider is caught
    // only at the first get().
    assert crashlyticsProvider != null;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CrashReporter get() {  
    return provideAnalyticsTracker();
  }

  public CrashReporter provideAnalyticsTracker() {  
    // No checkNotNull wraps this call, because a constructor call cannot return null; a null
    // Crashlytics from the provider is passed straight into CrashReporter.
    return new CrashReporter(crashlyticsProvider.get());
  }

  public static Factory<CrashReporter> create(AppModule module, Provider<Crashlytics> crashlyticsProvider) {  
    return new AnalyticsTrackerFactory(module, crashlyticsProvider);
  }
}
