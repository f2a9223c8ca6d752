/*
 * Dagger members injector for AramGuideFragment. Each injectMembers call fetches one value from
 * each provider and assigns it to the fragment's imageLoader and analyticsController fields, which
 * must be visible to this package.
 */
package com.renbemex.lolsumo.ui.lane;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

/**
 * Sets the imageLoader and analyticsController fields of an AramGuideFragment from the two providers.
 */
public final class LaneFragmentMembersInjector implements dagger.MembersInjector<AramGuideFragment> {

    private final javax.inject.Provider<ImageLoader> repositoryProvider;

    private final javax.inject.Provider<EventTracker> analyticsProvider;

    /**
     * Null providers are caught here only when assertions are enabled; otherwise injectMembers
     * throws NullPointerException when it calls get().
     */
    public LaneFragmentMembersInjector(javax.inject.Provider<ImageLoader> repositoryProvider, javax.inject.Provider<EventTracker> analyticsProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;

        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static dagger.MembersInjector<AramGuideFragment> create(javax.inject.Provider<ImageLoader> repositoryProvider,
                                                javax.inject.Provider<EventTracker> analyticsProvider) {
        return new LaneFragmentMembersInjector(repositoryProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(AramGuideFragment fragment) {
        // Rejects a null fragment before any provider is queried.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Providers are queried on each call, so injecting the same fragment twice may replace
        // both fields.
        fragment.imageLoader = repositoryProvider.get();
        fragment.analyticsController = analyticsProvider.get();
    }
}
