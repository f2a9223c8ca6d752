/*
 * Fills the presenter, imageLoader and analytics fields of a FollowFriendActivity from three
 * providers given at construction. By their types, userProvider supplies the FollowFriendPresenter
 * and settingsProvider supplies the ImageLoader. Callers obtain the injector through create, then
 * call injectMembers on an existing activity.
 */
package com.renbemex.lolsumo.ui.friends;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFriendActivity_MembersInjector implements MembersInjector<FollowFriendActivity> {

    private final Provider<FollowFriendPresenter> userProvider;
    private final Provider<ImageLoader> settingsProvider;
    private final Provider<EventTracker> analyticsProvider;

    public FollowFriendActivity_MembersInjector(Provider<FollowFriendPresenter> userProvider, Provider<ImageLoader> settingsProvider, Provider<EventTracker> analyticsProvider) {
        // These null checks are assertions, so they are active only when assertions are enabled at
        // runtime.
        assert userProvider != null;
        this.userProvider = userProvider;

        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;

        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<FollowFriendActivity> create(Provider<FollowFriendPresenter> userProvider, Provider<ImageLoader> settingsProvider, Provider<EventTracker> analyticsProvider) {
        return new FollowFriendActivity_MembersInjector(userProvider, settingsProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(FollowFriendActivity instance) {
        // Each injection calls get() on all three providers in this order, but only after a null
        // activity has been rejected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = userProvider.get();
            instance.imageLoader = settingsProvider.get();
            instance.analytics = analyticsProvider.get();
        }
    }
}
