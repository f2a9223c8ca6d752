/*
 * Wraps DeepLinkModule.provideNavigationFactory as a Dagger Factory. It keeps a Provider for each
 * argument. On every get() it pulls the current values from those providers and asks the module
 * for a navigator. Nothing is cached here, so whether callers share one navigator depends on the
 * providers and on how this factory is used.
 */
package com.renbemex.lolsumo.di;

import android.content.Context;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.deeplink.navigators.DeeplinkNavigator;
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor;
import com.renbemex.lolsumo.persistence.PreferencesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeepLinkNavigatorFactory implements Factory<DeeplinkNavigator> {
  private final DeepLinkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesController> preferencesProvider;

  private final Provider<IOfferInteractor> offerInteractorProvider;

  private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider;

  public DeepLinkNavigatorFactory(DeepLinkModule module, Provider<Context> contextProvider,
      Provider<PreferencesController> preferencesProvider,
      Provider<IOfferInteractor> offerInteractorProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider) {
    // An assert only checks when assertions are enabled; otherwise a null module or provider is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert offerInteractorProvider != null;
    this.offerInteractorProvider = offerInteractorProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeeplinkNavigator get() {
    return provideNavigator();
  }

  public DeeplinkNavigator provideNavigator() {
    // Arguments are resolved in the module method's parameter order. If the module returns null,
    // this throws a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(module.provideNavigationFactory(contextProvider.get(), preferencesProvider.get(), offerInteractorProvider.get(), analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<DeeplinkNavigator> create(DeepLinkModule module,
      Provider<Context> contextProvider, Provider<PreferencesController> preferencesProvider,
      Provider<IOfferInteractor> offerInteractorProvider,
      Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider) {
    return new DeepLinkNavigatorFactory(module, contextProvider, preferencesProvider, offerInteractorProvider, analyticsProvider);
  }
}
