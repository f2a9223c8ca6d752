/*
 * Supplies the AnalyticsEventTracker<AnalyticEvent> to the injection graph. It gathers nine
 * dependencies from their providers and hands them to
 * AnalyticsModule.provideAnalyticsEventTracker. The constructor only stores the module and the
 * providers, so nothing is resolved until get(). Each get() resolves every provider again and asks
 * the module for a new tracker, because the factory keeps no instance of its own. The static
 * create method only forwards to the constructor.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.analytics.trackers.IEventSink;
import com.renbemex.lolsumo.analytics.trackers.IRevenueTracker;
import com.renbemex.lolsumo.analytics.trackers.ITracker;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsEventsFactory implements Factory<AnalyticsEventTracker<AnalyticEvent>> {
  private final AnalyticsModule module;

  private final Provider<IEventSink> eventSinkProvider;

  /**
   * This field and screenLoggerProvider are both Provider<IRevenueTracker>, so only their position
   * in the get() call tells them apart; this one fills the module's revenue parameter.
   */
  private final Provider<IRevenueTracker> eventLoggerProvider;

  /**
   * Fills the module's sessionTracker parameter. Swapping it with eventLoggerProvider would still
   * compile, but each tracker would then be given the other's role.
   */
  private final Provider<IRevenueTracker> screenLoggerProvider;

  private final Provider<ITracker> eventReporterProvider;

  /**
   * Field names here do not match their types: this one supplies the ILoginInteractor that the
   * module receives as authService.
   */
  private final Provider<ILoginInteractor> pageProvider;

  private final Provider<ISummonerInteractor> sessionProvider;

  private final Provider<IRemoteContentLoader> settingsProvider;

  private final Provider<ConsentStorageRepository> flagsProvider;

  /**
   * Supplies the ThreadExecutor, which the module passes on as logService.
   */
  private final Provider<ThreadExecutor> loggerProvider;

  public AnalyticsEventsFactory(
      AnalyticsModule module,
      Provider<IEventSink> eventSinkProvider,
      Provider<IRevenueTracker> eventLoggerProvider,
      Provider<IRevenueTracker> screenLoggerProvider,
      Provider<ITracker> eventReporterProvider,
      Provider<ILoginInteractor> pageProvider,
      Provider<ISummonerInteractor> sessionProvider,
      Provider<IRemoteContentLoader> settingsProvider,
      Provider<ConsentStorageRepository> flagsProvider,
      Provider<ThreadExecutor> loggerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // as is and first fails with a NullPointerException when get() dereferences it.
    assert module != null;
    this.module = module;
    assert eventSinkProvider != null;
    this.eventSinkProvider = eventSinkProvider;
    assert eventLoggerProvider != null;
    this.eventLoggerProvider = eventLoggerProvider;
    assert screenLoggerProvider != null;
    this.screenLoggerProvider = screenLoggerProvider;
    assert eventReporterProvider != null;
    this.eventReporterProvider = eventReporterProvider;
    assert pageProvider != null;
    this.pageProvider = pageProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert flagsProvider != null;
    this.flagsProvider = flagsProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AnalyticsEventTracker<AnalyticEvent> get() {
    // Providers are resolved left to right in parameter order, so their get() calls happen in that
    // order. If the module returns null, checkNotNull throws a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideAnalyticsEventTracker(
            eventSinkProvider.get(),
            eventLoggerProvider.get(),
            screenLoggerProvider.get(),
            eventReporterProvider.get(),
            pageProvider.get(),
            sessionProvider.get(),
            settingsProvider.get(),
            flagsProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsEventTracker<AnalyticEvent>> create(
      AnalyticsModule module,
      Provider<IEventSink> eventSinkProvider,
      Provider<IRevenueTracker> eventLoggerProvider,
      Provider<IRevenueTracker> screenLoggerProvider,
      Provider<ITracker> eventReporterProvider,
      Provider<ILoginInteractor> pageProvider,
      Provider<ISummonerInteractor> sessionProvider,
      Provider<IRemoteContentLoader> settingsProvider,
      Provider<ConsentStorageRepository> flagsProvider,
      Provider<ThreadExecutor> loggerProvider) {
    return new AnalyticsEventsFactory(
        module,
        eventSinkProvider,
        eventLoggerProvider,
        screenLoggerProvider,
        eventReporterProvider,
        pageProvider,
        sessionProvider,
        settingsProvider,
        flagsProvider,
        loggerProvider);
  }
}
