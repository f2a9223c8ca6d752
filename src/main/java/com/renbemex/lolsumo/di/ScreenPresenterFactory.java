/*
 * Supplies the LolsumoLogger binding. get() resolves four providers in a fixed order (Crashlytics,
 * ErrorReporter, ILoginInteractor, then PushInteractor) and passes them to
 * AppModule.provideScreenPresenter, which builds a new LolsumoLoggerImpl. The result is
 * null-checked and not cached, so every get() draws again from each provider. When the
 * ErrorReporter comes from ErrorReporterFactory, that factory asks its own Crashlytics provider
 * too, so one get() can trigger two Crashlytics lookups.
 */
package com.renbemex.lolsumo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.crashlytics.android.Crashlytics;
import com.renbemex.reporting.ErrorReporter;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.PushInteractor;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<LolsumoLogger> {
  private final AppModule module;

  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Supplies the third argument of provideScreenPresenter, the ILoginInteractor.
   */
  private final Provider<ILoginInteractor> userProvider;

  /**
   * Supplies the fourth argument of provideScreenPresenter, the PushInteractor.
   */
  private final Provider<PushInteractor> settingsProvider;

  public ScreenPresenterFactory(AppModule module, Provider<Crashlytics> crashlyticsProvider, Provider<ErrorReporter> errorReporterProvider, Provider<ILoginInteractor> userProvider, Provider<PushInteractor> settingsProvider) {  
    assert module != null;
    this.module = module;
    assert crashlyticsProvider != null;
    this.crashlyticsProvider = crashlyticsProvider;
    assert errorReporterProvider != null;
    this.errorReporterProvider = errorReporterProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LolsumoLogger get() {  
    return provideScreenPresenter();
  }

  public LolsumoLogger provideScreenPresenter() {  
    // Java evaluates these provider calls left to right before the module call. An exception from
    // an earlier provider stops the later ones from running and no logger is built.
    return checkNotNull(module.provideScreenPresenter(crashlyticsProvider.get(), errorReporterProvider.get(), userProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LolsumoLogger> create(AppModule module, Provider<Crashlytics> crashlyticsProvider, Provider<ErrorReporter> errorReporterProvider, Provider<ILoginInteractor> userProvider, Provider<PushInteractor> settingsProvider) {  
    return new ScreenPresenterFactory(module, crashlyticsProvider, errorReporterProvider, userProvider, settingsProvider);
  }
}
