/*
 * Assigns a SpiChampionActivity's presenter, imageLoader and analytics fields from three providers
 * held by one injector; create and the constructor only store the providers, and each
 * injectMembers call asks every provider for one value.
 */
package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpiChampionActivityInjector
    implements MembersInjector<SpiChampionActivity>
{
    private final Provider<SpiChampionPresenter> championPresenter;
    private final Provider<ImageLoader> appSettings;
    private final Provider<AnalyticsEventTracker<AnalyticEvent>> eventSink;

    /**
     * These asserts run only when assertions are enabled; otherwise a null provider is stored and
     * fails with a NullPointerException when injectMembers calls get on it.
     */
    public SpiChampionActivityInjector(
        Provider<SpiChampionPresenter> championPresenter,
        Provider<ImageLoader> appSettings,
        Provider<AnalyticsEventTracker<AnalyticEvent>> eventSink) {
        assert championPresenter != null;
        this.championPresenter = championPresenter;
        assert appSettings != null;
        this.appSettings = appSettings;
        assert eventSink != null;
        this.eventSink = eventSink;
    }

    public static MembersInjector<SpiChampionActivity> create(
        Provider<SpiChampionPresenter> championPresenter,
        Provider<ImageLoader> appSettings,
        Provider<AnalyticsEventTracker<AnalyticEvent>> eventSink) {
        return new SpiChampionActivityInjector(championPresenter, appSettings, eventSink);
    }

    @Override
    public void injectMembers(SpiChampionActivity instance) {
        // A null target is rejected before any provider is asked, so no value is fetched for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = championPresenter.get();
        // appSettings is the ImageLoader provider, so it fills imageLoader.
        instance.imageLoader = appSettings.get();
        instance.analytics = eventSink.get();
    }

}
