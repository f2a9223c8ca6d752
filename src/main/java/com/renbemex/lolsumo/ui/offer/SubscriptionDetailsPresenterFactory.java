/*
 * Dagger factory for the presenter. Each get or createPresenter call builds a new presenter from
 * the current values of the two interactor providers, then runs the members injector on it before
 * returning it. The static create method wires the three dependencies into a new factory.
 */
package com.renbemex.lolsumo.ui.offer;

import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubscriptionDetailsPresenterFactory implements Factory {
    private final MembersInjector<SubscriptionDetailsPresenter> membersInjector;
    private final Provider<IBillingInteractor> billingInteractorProvider;
    private final Provider<IPaymentInteractor> paymentInteractorProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public SubscriptionDetailsPresenterFactory(MembersInjector<SubscriptionDetailsPresenter> subscriptionDetailsPresenterMembersInjector, Provider<IBillingInteractor> billingInteractorProvider, Provider<IPaymentInteractor> paymentInteractorProvider) {

        // These null checks run only when the JVM has assertions enabled. Otherwise a null
        // provider is stored and fails on its get call inside createPresenter.
        assert subscriptionDetailsPresenterMembersInjector != null;
        membersInjector = subscriptionDetailsPresenterMembersInjector;
        assert billingInteractorProvider != null;
        this.billingInteractorProvider = billingInteractorProvider;
        assert paymentInteractorProvider != null;
        this.paymentInteractorProvider = paymentInteractorProvider;
    }

    public SubscriptionDetailsPresenter createPresenter() {
        // The presenter is constructed first, so its constructor dependencies are already set when
        // member injection runs on the finished instance.
        return MembersInjectors.injectMembers(membersInjector, new SubscriptionDetailsPresenter(billingInteractorProvider.get(), paymentInteractorProvider.get()));
    }

    public static Factory<SubscriptionDetailsPresenter> create(MembersInjector<SubscriptionDetailsPresenter> subscriptionDetailsPresenterMembersInjector, Provider<IBillingInteractor> billingInteractorProvider, Provider<IPaymentInteractor> paymentInteractorProvider) {
        return new SubscriptionDetailsPresenterFactory(subscriptionDetailsPresenterMembersInjector, billingInteractorProvider, paymentInteractorProvider);
    }
}
