/*
 * Fills four fields of a MainActivity: an analytics event tracker, the MainPresenter, an
 * ImageLoader stored as config and a CrashReporter stored as analytics. The providers are captured
 * once, when the injector is built through the constructor or create. Each injectMembers call
 * fetches a value from every provider again. A null activity fails with a NullPointerException
 * before any field is touched.
 */
package com.renbemex.lolsumo.ui.main;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
    private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider;
    private final Provider<MainPresenter> presenterProvider;
    /**
     * Supplies the ImageLoader written to the activity's config field.
     */
    private final Provider<ImageLoader> configProvider;
    /**
     * Supplies the CrashReporter written to the activity's analytics field.
     */
    private final Provider<CrashReporter> analyticsProvider;

    public MainActivityInjector(Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider, Provider<MainPresenter> presenterProvider, Provider<ImageLoader> configProvider, Provider<CrashReporter> analyticsProvider) {
        // These checks run only when assertions are enabled, so a null provider may otherwise
        // surface later as a NullPointerException inside injectMembers.
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider, Provider<MainPresenter> presenterProvider, Provider<ImageLoader> configProvider, Provider<CrashReporter> analyticsProvider) {
        return new MainActivityInjector(analyticsTrackerProvider, presenterProvider, configProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(MainActivity activity) {
        if(activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            activity.analyticsTracker = this.analyticsTrackerProvider.get();
            activity.presenter = this.presenterProvider.get();
            activity.config = this.configProvider.get();
            activity.analytics = this.analyticsProvider.get();
        }
    }
}
