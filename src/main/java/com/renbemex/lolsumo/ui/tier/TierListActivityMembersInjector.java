/*
 * Dagger members injector for TierListActivity that fills the activity's presenter, image loader
 * and analytics fields from three providers. It is built through create with the providers, then
 * injectMembers is called on each activity instance.
 */
package com.renbemex.lolsumo.ui.tier;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TierListActivityMembersInjector implements MembersInjector<TierListActivity> {

    private final Provider<TierListPresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider;

    public TierListActivityMembersInjector(
            Provider<TierListPresenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider) {
        // These asserts reject null providers only when the JVM runs with assertions enabled;
        // otherwise a null provider surfaces later as an exception inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<TierListActivity> create(
            Provider<TierListPresenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider) {
        return new TierListActivityMembersInjector(
                presenterProvider, imageLoaderProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(TierListActivity instance) {
        // A null target fails fast here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks every provider once. Whether the activity gets a fresh or a shared object
        // depends on how that provider is bound.
        instance.presenter = presenterProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
