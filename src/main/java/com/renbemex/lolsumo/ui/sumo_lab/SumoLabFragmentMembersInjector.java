/*
 * Fills four injectable fields of a SumoLabView from providers: an analytics event tracker, the
 * lab presenter, an image loader, and a logger that is stored in the view's adapterFactory field.
 * create only forwards to the constructor. injectMembers must be called on a view that is already
 * built, and each call draws fresh values from every provider.
 */
package com.renbemex.lolsumo.ui.sumo_lab;

import dagger.MembersInjector;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import javax.inject.Provider;

public final class SumoLabFragmentMembersInjector implements MembersInjector<SumoLabView> {
	private final Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider;

	private final Provider<SumoLabPresenter> presenterProvider;

	private final Provider<ImageLoader> imageLoaderProvider;

	private final Provider<LolsumoLogger> adapterFactoryProvider;

	public SumoLabFragmentMembersInjector(
			Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider,
			Provider<SumoLabPresenter> presenterProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<LolsumoLogger> adapterFactoryProvider) {
		// These checks run only with assertions enabled, so otherwise a null provider passes
		// construction and fails with a NullPointerException on the first injection.
		assert analyticsTrackerProvider != null;
		this.analyticsTrackerProvider = analyticsTrackerProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
		assert adapterFactoryProvider != null;
		this.adapterFactoryProvider = adapterFactoryProvider;
	}

	public static MembersInjector<SumoLabView> create(
			Provider<AnalyticsEventTracker<AnalyticEvent>> analyticsTrackerProvider,
			Provider<SumoLabPresenter> presenterProvider,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<LolsumoLogger> adapterFactoryProvider) {
		return new SumoLabFragmentMembersInjector(
				analyticsTrackerProvider, presenterProvider, imageLoaderProvider, adapterFactoryProvider);
	}

	@Override
	public void injectMembers(SumoLabView instance) {
		// Rejecting null here gives a clear message. Without it, the first provider would still be
		// called before the failing field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.analyticsTracker = analyticsTrackerProvider.get();
		instance.presenter = presenterProvider.get();
		instance.imageLoader = imageLoaderProvider.get();
		instance.adapterFactory = adapterFactoryProvider.get();
	}

}
