/*
 * Fills five fields of a LoginActivity from five providers: the registration presenter, a JSON
 * ObjectMapper, an EventTracker, an analytics event tracker and a ThreadExecutor. The providers
 * are fixed when the injector is built, through the constructor or the static create. Each
 * injectMembers call asks every provider for a value again, so whether instances are shared
 * depends on how the providers are scoped. A null activity is rejected before any field is
 * written.
 */
package com.renbemex.lolsumo.ui.login;

import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.ui.presenter.RegistrationPresenter;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
    private final Provider<RegistrationPresenter> presenterProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<EventTracker> analyticsProvider;
    private final Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider;
    /**
     * Supplies the ThreadExecutor that injectMembers stores in the activity's executor field.
     */
    private final Provider<ThreadExecutor> userRepositoryProvider;

    public LoginActivityInjector(Provider<RegistrationPresenter> presenterProvider, Provider<ObjectMapper> objectMapperProvider, Provider<EventTracker> analyticsProvider, Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider, Provider<ThreadExecutor> userRepositoryProvider) {
        // Each assert is checked only when Java assertions are enabled. Otherwise a null provider
        // is kept and fails only when injectMembers calls get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert objectMapperProvider != null;
        this.objectMapperProvider = objectMapperProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<RegistrationPresenter> presenterProvider, Provider<ObjectMapper> objectMapperProvider, Provider<EventTracker> analyticsProvider, Provider<AnalyticsEventTracker<AnalyticsEvent>> analyticsTrackerProvider, Provider<ThreadExecutor> userRepositoryProvider) {
        return new LoginActivityInjector(presenterProvider, objectMapperProvider, analyticsProvider, analyticsTrackerProvider, userRepositoryProvider);
    }

    @Override
    public void injectMembers(LoginActivity activity) {
        if(activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are set in declaration order, so a provider that throws leaves the fields
            // after it unset.
            activity.presenter = this.presenterProvider.get();
            activity.jsonMapper = this.objectMapperProvider.get();
            activity.analyticsController = this.analyticsProvider.get();
            activity.analyticsEventTracker = this.analyticsTrackerProvider.get();
            activity.executor = this.userRepositoryProvider.get();
        }
    }
}
