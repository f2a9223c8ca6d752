/*
 * Provides the deep-link navigator and service from their collaborators. DeepLinkNavigatorFactory
 * and DeepLinkServiceFactory call these two methods, and the navigator built by the first is a
 * parameter of the second.
 */
package com.renbemex.lolsumo.di;

import android.content.Context;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.deeplink.DeepLinkServiceImpl;
import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.navigators.DeeplinkNavigator;
import com.renbemex.lolsumo.deeplink.navigators.DefaultDeeplinkNavigator;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.deep_link.DeepLinkRest;
import com.renbemex.lolsumo.persistence.PreferencesController;

public final class DeepLinkModule {

    public DeepLinkModule() {
    }

    /**
     * Each call builds a new DefaultDeeplinkNavigator from the context, preferences, offer
     * interactor and analytics tracker.
     */
    public DeeplinkNavigator provideNavigationFactory(Context context,
            PreferencesController preferencesController,
            IOfferInteractor offerInteractor,
            AnalyticsEventTracker<AnalyticEvent> analytics) {
        return new DefaultDeeplinkNavigator(context, preferencesController, offerInteractor,
                analytics);
    }


    /**
     * Unlike ActivityModule.provideDeepLinkNavigator, returns the service without calling init, so
     * it is not yet bound to any activity.
     */
    public DeepLinkService providesDeepLinkService(DeeplinkNavigator navigator,
            DataMapper<String, DeepLink<?>> mapper,
            DataMapper<DeepLink<?>, DeepLink<?>> pushMapper, DeepLinkRest rest,
            ThreadExecutor executor) {
        return new DeepLinkServiceImpl(navigator, mapper, pushMapper, rest, executor);
    }
}
