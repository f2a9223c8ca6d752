/*
 * Fills six fields of a SpiFragment from six providers: a SpiPresenter, an image loader, an
 * EventTracker, a PreferencesController and two analytics trackers. create and the constructor
 * only store the providers; each injectMembers call takes one value from every provider, in
 * declaration order, and writes it into the field of the same name on the fragment.
 */
package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.persistence.PreferencesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpiChampionFragmentInjector
    implements MembersInjector<SpiFragment>
{
    private final Provider<SpiPresenter> presenter;
    private final Provider<ImageLoader> imageLoader;
    private final Provider<EventTracker> analyticsController;
    /**
     * Carries AnalyticsEvent from the firebase package, whereas analytics carries AnalyticEvent
     * from the trackers package; only the generic argument separates the two.
     */
    private final Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsEventTracker;
    private final Provider<PreferencesController> preferencesController;
    private final Provider<AnalyticsEventTracker<AnalyticEvent>> analytics;

    public SpiChampionFragmentInjector(
        Provider<SpiPresenter> presenter,
        Provider<ImageLoader> imageLoader,
        Provider<EventTracker> analyticsController,
        Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsEventTracker,
        Provider<PreferencesController> preferencesController,
        Provider<AnalyticsEventTracker<AnalyticEvent>> analytics) {
        // These asserts run only when assertions are enabled; otherwise a null provider is kept
        // and fails with a NullPointerException at its get call in injectMembers.
        assert presenter != null;
        this.presenter = presenter;
        assert imageLoader != null;
        this.imageLoader = imageLoader;
        assert analyticsController != null;
        this.analyticsController = analyticsController;
        assert analyticsEventTracker != null;
        this.analyticsEventTracker = analyticsEventTracker;
        assert preferencesController != null;
        this.preferencesController = preferencesController;
        assert analytics != null;
        this.analytics = analytics;
    }

    public static MembersInjector<SpiFragment> create(
        Provider<SpiPresenter> presenter,
        Provider<ImageLoader> imageLoader,
        Provider<EventTracker> analyticsController,
        Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsEventTracker,
        Provider<PreferencesController> preferencesController,
        Provider<AnalyticsEventTracker<AnalyticEvent>> analytics) {
        return new SpiChampionFragmentInjector(presenter, imageLoader, analyticsController, analyticsEventTracker, preferencesController, analytics);
    }

    @Override
    public void injectMembers(SpiFragment instance) {
        // A null fragment is rejected before any provider is asked, so no dependency is created
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written one at a time, so if a provider's get throws, the fields before it
        // are already set and those after it are not.
        instance.presenter = presenter.get();
        instance.imageLoader = imageLoader.get();
        instance.analyticsController = analyticsController.get();
        instance.analyticsEventTracker = analyticsEventTracker.get();
        instance.preferencesController = preferencesController.get();
        instance.analytics = analytics.get();
    }

}
