/*
 * Dagger factory that builds an OfferUiController from a Resources provider.
 */
package com.renbemex.lolsumo.ui.offer;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferUiController_Factory implements Factory<OfferUiController> {
    private final Provider<Resources> resourcesProvider;

    @Override // javax.inject.Provider
    public OfferUiController get() {
        return newInstance();
    }

    public OfferUiController_Factory(Provider<Resources> provider) {
        assert provider != null;
        this.resourcesProvider = provider;
    }

    public OfferUiController newInstance() {
        return new OfferUiController(this.resourcesProvider.get());
    }

    public static Factory<OfferUiController> create(Provider<Resources> provider) {
        return new OfferUiController_Factory(provider);
    }
}
