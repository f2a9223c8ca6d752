/*
 * Fills the analytics, analyticsTracker and presenter fields of an AddFriendActivity from three
 * providers held since construction. A caller builds the injector through create or the
 * constructor, then calls injectMembers once the activity object exists. Each injection pulls a
 * fresh value from every provider at that moment, so what the activity gets depends on each
 * provider's own scoping.
 */
package com.renbemex.lolsumo.ui.friends;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendActivity_MembersInjector implements MembersInjector<AddFriendActivity> {

    private final Provider<EventTracker> analyticsProvider;
    private final Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider;
    private final Provider<AddFriendPresenter> presenterProvider;

    public AddFriendActivity_MembersInjector(Provider<EventTracker> analyticsProvider, Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider, Provider<AddFriendPresenter> presenterProvider) {
        // These asserts run only when assertions are enabled; with them off, a null provider is
        // stored as given and fails later with a NullPointerException at get().
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;

        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddFriendActivity> create(Provider<EventTracker> analyticsProvider, Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider, Provider<AddFriendPresenter> presenterProvider) {
        return new AddFriendActivity_MembersInjector(analyticsProvider, analyticsTrackerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AddFriendActivity instance) {
        // A null activity is rejected before any provider is touched, so no provider does work for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.analytics = analyticsProvider.get();
            instance.analyticsTracker = analyticsTrackerProvider.get();
            instance.presenter = presenterProvider.get();
        }
    }
}
