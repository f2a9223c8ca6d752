/*
 * Injects five fields into OfferFragment, despite the class name, each from its own provider. The
 * provider field names do not match what they hold, so go by the generic types: OfferPresenter
 * goes to presenter, OfferUiController to controller, ImageLoader to imageLoader, PurchaseTracker
 * to purchaseTracker and LolsumoLogger to logger. create is the static entry point, and
 * injectMembers asks every provider again on each call.
 */
package com.renbemex.lolsumo.ui.offer;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.renbemex.lolsumo.analytics.purchase.PurchaseTracker;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

public final class OfferActivityMembersInjector implements MembersInjector<OfferFragment> {
  private final Provider<OfferPresenter> presenterProvider;
  
  /**
   * Supplies the fragment's OfferUiController, not a repository.
   */
  private final Provider<OfferUiController> repositoryProvider;
  
  /**
   * Supplies the ImageLoader, not preferences.
   */
  private final Provider<ImageLoader> preferencesProvider;
  
  /**
   * Supplies the PurchaseTracker assigned to purchaseTracker.
   */
  private final Provider<PurchaseTracker> analyticsProvider;
  
  /**
   * Supplies the LolsumoLogger assigned to logger, not a navigator.
   */
  private final Provider<LolsumoLogger> navigatorProvider;
  
  public OfferActivityMembersInjector(Provider<OfferPresenter> presenterProvider, Provider<OfferUiController> repositoryProvider, Provider<ImageLoader> preferencesProvider, Provider<PurchaseTracker> analyticsProvider, Provider<LolsumoLogger> navigatorProvider) {  
    // These asserts run only when assertions are enabled, so a null provider otherwise surfaces as
    // a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OfferFragment> create(Provider<OfferPresenter> presenterProvider, Provider<OfferUiController> repositoryProvider, Provider<ImageLoader> preferencesProvider, Provider<PurchaseTracker> analyticsProvider, Provider<LolsumoLogger> navigatorProvider) {
    return new OfferActivityMembersInjector(presenterProvider, repositoryProvider, preferencesProvider, analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OfferFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All five target fields must be non-private for this direct assignment to compile.
    instance.presenter = presenterProvider.get();
    instance.controller = repositoryProvider.get();
    instance.imageLoader = preferencesProvider.get();
    instance.purchaseTracker = analyticsProvider.get();
    instance.logger = navigatorProvider.get();
  }
}
