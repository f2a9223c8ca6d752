/*
 * Fills five fields of a SpiChampionDetailActivity from five providers: a presenter, an image
 * loader, an EventTracker and two analytics trackers that differ only in event type. The static
 * create and the constructor just store the providers; injectMembers then pulls one value from
 * each, in field order, and writes it into the matching field of the given activity.
 */
package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpiChampionDetailActivityInjector
    implements MembersInjector<SpiChampionDetailActivity>
{
    private final Provider<SpiChampionDetailPresenter> presenter;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<EventTracker> analytics;
    /**
     * Tracks AnalyticsEvent from the firebase package; eventTracker tracks AnalyticEvent from the
     * trackers package, and the generic argument is all that tells the two providers apart.
     */
    private final Provider<AnalyticsEventTracker<AnalyticsEvent>> firebaseEventTracker;
    private final Provider<AnalyticsEventTracker<AnalyticEvent>> eventTracker;

    public SpiChampionDetailActivityInjector(
        Provider<SpiChampionDetailPresenter> presenter,
        Provider<ImageLoader> imageLoader,
        Provider<EventTracker> analytics,
        Provider<AnalyticsEventTracker<AnalyticsEvent>> firebaseEventTracker,
        Provider<AnalyticsEventTracker<AnalyticEvent>> eventTracker) {
        // With assertions disabled these checks do nothing, and a null provider only fails when
        // injectMembers calls get on it.
        assert presenter != null;
        this.presenter = presenter;
        assert imageLoader != null;
        this.imageLoader = imageLoader;
        assert analytics != null;
        this.analytics = analytics;
        assert firebaseEventTracker != null;
        this.firebaseEventTracker = firebaseEventTracker;
        assert eventTracker != null;
        this.eventTracker = eventTracker;
    }

    public static MembersInjector<SpiChampionDetailActivity> create(
        Provider<SpiChampionDetailPresenter> presenter,
        Provider<ImageLoader> imageLoader,
        Provider<EventTracker> analytics,
        Provider<AnalyticsEventTracker<AnalyticsEvent>> firebaseEventTracker,
        Provider<AnalyticsEventTracker<AnalyticEvent>> eventTracker) {
        return new SpiChampionDetailActivityInjector(presenter, imageLoader, analytics, firebaseEventTracker, eventTracker);
    }

    @Override
    public void injectMembers(SpiChampionDetailActivity instance) {
        // Rejects a null target before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenter.get();
        instance.imageLoader = imageLoader.get();
        instance.analytics = analytics.get();
        instance.firebaseEventTracker = firebaseEventTracker.get();
        instance.eventTracker = eventTracker.get();
    }

}
