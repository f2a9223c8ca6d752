/*
 * Builds an ErrorReporter by taking a Crashlytics from the provider and passing it to
 * AppModule.provideErrorReporter, which wraps it in a new ErrorReporterImpl. The module's result
 * is null-checked with the standard @Provides message, and no instance is kept between get()
 * calls.
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.crashlytics.android.Crashlytics;
import com.renbemex.reporting.ErrorReporter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorReporterFactory implements Factory<ErrorReporter> {
  private final AppModule module;

  private final Provider<Crashlytics> crashlyticsProvider;

  public ErrorReporterFactory(AppModule module, Provider<Crashlytics> crashlyticsProvider) {  
    assert module != null;
    this.module = module;
    assert crashlyticsProvider != null;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public ErrorReporter get() {  
    return provideErrorReporter();
  }

  public ErrorReporter provideErrorReporter() {  
    return checkNotNull(module.provideErrorReporter(crashlyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorReporter> create(AppModule module, Provider<Crashlytics> crashlyticsProvider) {  
    return new ErrorReporterFactory(module, crashlyticsProvider);
  }
}
