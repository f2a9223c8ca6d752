/*
 * Dagger members injector for AramGuideActivity. Each injectMembers call asks both providers for a
 * value and writes it straight into the activity's fields, so the activity must expose imageLoader
 * and analytics to this package.
 */
package com.renbemex.lolsumo.ui.lane;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

/**
 * Sets the imageLoader and analytics fields of an AramGuideActivity from the two
 * providers.
 */
public final class AramGuideActivityMembersInjector implements dagger.MembersInjector<AramGuideActivity> {

    private final javax.inject.Provider<ImageLoader> repositoryProvider;
    private final javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider;

    /**
     * The asserts only run when Java assertions are enabled. Otherwise a null provider shows up as
     * a NullPointerException at the first injection.
     */
    public AramGuideActivityMembersInjector(javax.inject.Provider<ImageLoader> repositoryProvider, javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static dagger.MembersInjector<AramGuideActivity> create(javax.inject.Provider<ImageLoader> repositoryProvider, javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider) {
        return new AramGuideActivityMembersInjector(repositoryProvider, analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(AramGuideActivity activity) {
        // A null activity fails at once with an explicit message, instead of at the first field
        // write.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // get() is called on every injection, so whether instances are shared depends on how the
        // providers scope them.
        activity.imageLoader = repositoryProvider.get();
        activity.analytics = analyticsTrackerProvider.get();
    }
}
