/*
 * Dagger factory that builds a fresh CrashReporter on each get() or newInstance() call from
 * whatever Crashlytics the provider supplies; create wraps a provider in a new factory.
 */
package com.renbemex.lolsumo.analytics;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashReporterFactory implements Factory<CrashReporter> {
    private final Provider<Crashlytics> crashReporterProvider;

    public CrashReporterFactory(Provider<Crashlytics> crashReporterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider fails later,
        // on the first get().
        assert crashReporterProvider != null;
        this.crashReporterProvider = crashReporterProvider;
    }

    @Override
    public CrashReporter get() {
        return new CrashReporter(crashReporterProvider.get());
    }

    public static Factory<CrashReporter> create(Provider<Crashlytics> crashReporterProvider) {
        return new CrashReporterFactory(crashReporterProvider);
    }

    public CrashReporter newInstance() {
        return new CrashReporter(crashReporterProvider.get());
    }
}
