/*
 * Injects the analytics tracker into a RegionActivity: the provider is kept at construction and
 * queried on each injectMembers call, and its result is written straight into the activity's
 * analyticsTracker field.
 */
package com.renbemex.lolsumo.ui.summoner;

import dagger.MembersInjector;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import javax.inject.Provider;

public final class RegionActivityMembersInjector implements MembersInjector<RegionActivity> {
    private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider;

    public RegionActivityMembersInjector(Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider) {
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<RegionActivity> create(Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsProvider) {
        return new RegionActivityMembersInjector(analyticsProvider);
    }

    @Override
    public void injectMembers(RegionActivity instance) {
        // A null target is rejected with a NullPointerException before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.analyticsTracker = analyticsProvider.get();
    }

}
