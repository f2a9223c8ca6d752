/*
 * Supplies OfferReminderPresenter instances to Dagger in two steps. The payment interactor and the
 * logger from their providers go into the constructor, then the stored members injector fills any
 * injectable members of the new object. The constructor and create only keep the three
 * dependencies, and all work happens in get.
 */
package com.renbemex.lolsumo.ui.special_offer;

import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OfferReminderPresenter_Factory implements Factory<OfferReminderPresenter> {
  private final MembersInjector<OfferReminderPresenter> offerReminderPresenterMembersInjector;

  private final Provider<IPaymentInteractor> paymentInteractorProvider;

  private final Provider<LolsumoLogger> crashReporterProvider;

  public OfferReminderPresenter_Factory(
      MembersInjector<OfferReminderPresenter> offerReminderPresenterMembersInjector,
      Provider<IPaymentInteractor> paymentInteractorProvider,
      Provider<LolsumoLogger> crashReporterProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert offerReminderPresenterMembersInjector != null;
    this.offerReminderPresenterMembersInjector = offerReminderPresenterMembersInjector;
    assert paymentInteractorProvider != null;
    this.paymentInteractorProvider = paymentInteractorProvider;
    assert crashReporterProvider != null;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public OfferReminderPresenter get() {
    // A new presenter is built on each get. The constructor runs before member injection, so
    // injected members are not yet set while it executes. MembersInjectors.injectMembers returns
    // the same instance it injected.
    return MembersInjectors.injectMembers(offerReminderPresenterMembersInjector, new OfferReminderPresenter(paymentInteractorProvider.get(), crashReporterProvider.get()));
  }

  public static Factory<OfferReminderPresenter> create(
      MembersInjector<OfferReminderPresenter> offerReminderPresenterMembersInjector,
      Provider<IPaymentInteractor> paymentInteractorProvider,
      Provider<LolsumoLogger> crashReporterProvider) {
    return new OfferReminderPresenter_Factory(offerReminderPresenterMembersInjector, paymentInteractorProvider, crashReporterProvider);
  }
}
