/*
 * Fills the five injectable fields of a SuperlativeDetailActivity from providers fixed at
 * construction, as a dagger.MembersInjector. The static create builds the same object as the
 * constructor and takes the providers in the same order. Each injectMembers call asks every
 * provider for a value anew, so whether two activities share an instance depends on the provider,
 * not on this class.
 */
package com.renbemex.lolsumo.ui.superlatives;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;

public final class SuperlativeDetailMembersInjector implements dagger.MembersInjector<SuperlativeDetailActivity> {
	private final javax.inject.Provider<SuperlativesDetailPresenter> presenterProvider;

	/**
	 * Its value is assigned to the activity's crashReporter field.
	 */
	private final javax.inject.Provider<CrashReporter> analyticsTrackerProvider;

	private final javax.inject.Provider<AnalyticsEventTracker<AnalyticsEvent>> eventTrackerProvider;

	/**
	 * Differs from eventTrackerProvider only in its event type argument, AnalyticEvent rather than
	 * AnalyticsEvent; its value goes to the analytics field, the other's to analyticsEventTracker.
	 */
	private final javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> eventSinkProvider;

	private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

	public SuperlativeDetailMembersInjector(javax.inject.Provider<SuperlativesDetailPresenter> presenterProvider, javax.inject.Provider<CrashReporter> analyticsTrackerProvider, javax.inject.Provider<AnalyticsEventTracker<AnalyticsEvent>> eventTrackerProvider, javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> eventSinkProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider) {
		// These assert checks run only when JVM assertions are enabled; otherwise a null provider
		// is stored and fails with a NullPointerException at the first injectMembers call.
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert analyticsTrackerProvider != null;
		this.analyticsTrackerProvider = analyticsTrackerProvider;
		assert eventTrackerProvider != null;
		this.eventTrackerProvider = eventTrackerProvider;
		assert eventSinkProvider != null;
		this.eventSinkProvider = eventSinkProvider;
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
	}

	public static dagger.MembersInjector<SuperlativeDetailActivity> create(javax.inject.Provider<SuperlativesDetailPresenter> presenterProvider, javax.inject.Provider<CrashReporter> analyticsTrackerProvider, javax.inject.Provider<AnalyticsEventTracker<AnalyticsEvent>> eventTrackerProvider, javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> eventSinkProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider) {
		return new SuperlativeDetailMembersInjector(presenterProvider,
				analyticsTrackerProvider,
				eventTrackerProvider,
				eventSinkProvider,
				imageLoaderProvider);
	}

	@Override
	public void injectMembers(SuperlativeDetailActivity instance) {
		// Checked first, so a null activity throws before any provider's get is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.presenter = this.presenterProvider.get();
		instance.crashReporter = this.analyticsTrackerProvider.get();
		instance.analyticsEventTracker = this.eventTrackerProvider.get();
		instance.analytics = this.eventSinkProvider.get();
		instance.imageLoader = this.imageLoaderProvider.get();
	}
}
