package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.crashlytics.android.Crashlytics;
import com.renbemex.lolsumo.tracking.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new AnalyticsTrackerImpl around the Crashlytics instance the provider
 * returns at that moment. Nothing is cached.
 */
public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;

  private final Provider<Crashlytics> crashlyticsProvider;

  /**
   * The asserts run only with assertions enabled. A null provider otherwise fails on the first
   * get().
   */
  public AnalyticsTrackerFactory(AppModule module, Provider<Crashlytics> crashlyticsProvider) {  
    assert module != null;
    this.module = module;
    assert crashlyticsProvider != null;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public AnalyticsTracker get() {  
    return provideAnalyticsTracker();
  }

  public AnalyticsTracker provideAnalyticsTracker() {  
    return checkNotNull(module.provideAnalyticsTracker(crashlyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsTracker> create(AppModule module, Provider<Crashlytics> crashlyticsProvider) {  
    return new AnalyticsTrackerFactory(module, crashlyticsProvider);
  }
}
