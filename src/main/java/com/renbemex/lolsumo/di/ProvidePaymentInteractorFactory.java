/*
 * Supplies IPaymentInteractor to Dagger through InteractorModule.provideAnalyticsInteractor, which
 * takes a PaymentRepository, an ILoginInteractor, the analytics event tracker and the logger. The
 * constructor keeps the module and four providers. get() resolves them in that order and delegates
 * to the module, and create() builds the factory from the same arguments. The tracker provider is
 * typed to AnalyticEvent, the same tracker type that ProvideAnalyticsInteractorFactory receives.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.domain.repository.PaymentRepository;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePaymentInteractorFactory implements Factory<IPaymentInteractor> {
  private final InteractorModule module;

  private final Provider<PaymentRepository> repositoryProvider;

  private final Provider<ILoginInteractor> loginInteractorProvider;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsEventTrackerProvider;

  private final Provider<LolsumoLogger> loggerProvider;

  public ProvidePaymentInteractorFactory(
      InteractorModule module,
      Provider<PaymentRepository> repositoryProvider,
      Provider<ILoginInteractor> loginInteractorProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsEventTrackerProvider,
      Provider<LolsumoLogger> loggerProvider) {
    // These asserts are checked only with assertions enabled, so in a normal run a null provider
    // is stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert loginInteractorProvider != null;
    this.loginInteractorProvider = loginInteractorProvider;
    assert analyticsEventTrackerProvider != null;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IPaymentInteractor get() {
    // Each call pulls fresh values from all four providers. If provideAnalyticsInteractor returns
    // null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAnalyticsInteractor(repositoryProvider.get(), loginInteractorProvider.get(), analyticsEventTrackerProvider.get(), loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPaymentInteractor> create(
      InteractorModule module,
      Provider<PaymentRepository> repositoryProvider,
      Provider<ILoginInteractor> loginInteractorProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsEventTrackerProvider,
      Provider<LolsumoLogger> loggerProvider) {  
    return new ProvidePaymentInteractorFactory(module, repositoryProvider, loginInteractorProvider, analyticsEventTrackerProvider, loggerProvider);
  }
}
