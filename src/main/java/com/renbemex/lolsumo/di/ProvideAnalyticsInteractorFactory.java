/*
 * Adapts InteractorModule's consent provision to Dagger's Factory contract. The constructor stores
 * the module and three dependency providers. Each get() pulls one value from every provider and
 * passes them to provideTrackingInteractor. No result is cached here, so whether callers share an
 * instance depends on how the component wraps this factory. create() is the static entry point
 * that builds the factory from the same four arguments.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.IConsentInteractor;
import com.renbemex.lolsumo.domain.repository.ConsentRepository;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies IConsentInteractor through InteractorModule.provideTrackingInteractor, building a new
 * instance on every get().
 */
public final class ProvideAnalyticsInteractorFactory implements Factory<IConsentInteractor> {
  private final InteractorModule module;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<ConsentStorageRepository> consentStorageRepositoryProvider;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsEventTrackerProvider;

  public ProvideAnalyticsInteractorFactory(
      InteractorModule module,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ConsentStorageRepository> consentStorageRepositoryProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsEventTrackerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored and fails later, at the first get().
    assert module != null;
    this.module = module;
    assert consentRepositoryProvider != null;
    this.consentRepositoryProvider = consentRepositoryProvider;
    assert consentStorageRepositoryProvider != null;
    this.consentStorageRepositoryProvider = consentStorageRepositoryProvider;
    assert analyticsEventTrackerProvider != null;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
  }

  @Override
  public IConsentInteractor get() {
    // Java evaluates the arguments left to right, so the consent repository provider is asked
    // first, then the storage repository provider, then the tracker provider. checkNotNull throws
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideTrackingInteractor(consentRepositoryProvider.get(), consentStorageRepositoryProvider.get(), analyticsEventTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IConsentInteractor> create(
      InteractorModule module,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ConsentStorageRepository> consentStorageRepositoryProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsEventTrackerProvider) {  
    return new ProvideAnalyticsInteractorFactory(module, consentRepositoryProvider, consentStorageRepositoryProvider, analyticsEventTrackerProvider);
  }
}
