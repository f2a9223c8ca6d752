/*
 * Supplies a Crashlytics kit by calling AnalyticsModule.provideCrashlytics on each get(), so every
 * call builds a new kit. A null result becomes a NullPointerException, and create simply forwards
 * to the constructor.
 */
package com.renbemex.lolsumo.di;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsFactory implements Factory<Crashlytics> {
  private final AnalyticsModule module;

  public CrashlyticsFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Crashlytics get() {
    return Preconditions.checkNotNull(
        module.provideCrashlytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Crashlytics> create(AnalyticsModule module) {
    return new CrashlyticsFactory(module);
  }
}
