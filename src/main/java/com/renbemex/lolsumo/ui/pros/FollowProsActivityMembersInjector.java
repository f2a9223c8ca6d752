/*
 * Fills FollowProsActivity's presenter, imageLoader and analytics fields from Dagger providers.
 * create wraps the constructor, and injectMembers must run before the activity uses those fields.
 * The fields are package-private, so this class has to sit in the same package.
 */
package com.renbemex.lolsumo.ui.pros;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowProsActivityMembersInjector implements MembersInjector<FollowProsActivity> {

    private final Provider<FollowProPresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<EventTracker> analyticsProvider;

    public FollowProsActivityMembersInjector(Provider<FollowProPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<EventTracker> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<FollowProsActivity> create(Provider<FollowProPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<EventTracker> analyticsProvider) {
        return new FollowProsActivityMembersInjector(presenterProvider, imageLoaderProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(FollowProsActivity instance) {
        // A null activity fails at once with a clear message, not at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call asks each provider again, so whether instances are shared depends on how the
        // providers are scoped.
        instance.presenter = presenterProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
