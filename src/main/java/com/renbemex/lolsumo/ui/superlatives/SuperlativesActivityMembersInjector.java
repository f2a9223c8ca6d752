/*
 * Fills the six injectable fields of a SuperlativesActivity from providers fixed at construction,
 * as a dagger.MembersInjector. The static create builds the same object as the constructor with
 * the providers in the same order. Each injectMembers call asks every provider for a fresh value;
 * sharing of instances is up to the providers. The fields must be set before the activity's
 * buildComponent, which reads summonerInteractor and errorTracker.
 */
package com.renbemex.lolsumo.ui.superlatives;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.network.rest.GameServiceHelper;

public final class SuperlativesActivityMembersInjector implements dagger.MembersInjector<SuperlativesActivity> {
	private final javax.inject.Provider<ISummonerInteractor> summonerInteractorProvider;

	/**
	 * Its CrashReporter is assigned to the activity's errorTracker field, which the activity
	 * passes to SummonerDataConsumer and ErrorConsumer.
	 */
	private final javax.inject.Provider<CrashReporter> analyticsTrackerProvider;

	private final javax.inject.Provider<GameServiceHelper> gameServiceProvider;

	private final javax.inject.Provider<EventTracker> screenTrackerProvider;

	/**
	 * Differs from eventSinkProvider only in its event type argument; this one feeds eventTracker,
	 * which the activity uses in onStart to send SuperlativesOpened.
	 */
	private final javax.inject.Provider<AnalyticsEventTracker<AnalyticsEvent>> eventTrackerProvider;

	private final javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> eventSinkProvider;

	public SuperlativesActivityMembersInjector(javax.inject.Provider<ISummonerInteractor> summonerInteractorProvider, javax.inject.Provider<CrashReporter> analyticsTrackerProvider, javax.inject.Provider<GameServiceHelper> gameServiceProvider, javax.inject.Provider<EventTracker> screenTrackerProvider, javax.inject.Provider<AnalyticsEventTracker<AnalyticsEvent>> eventTrackerProvider, javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> eventSinkProvider) {
		// These assert checks run only when JVM assertions are enabled; otherwise a null provider
		// is stored and throws at the first injectMembers call.
		assert summonerInteractorProvider != null;
		this.summonerInteractorProvider = summonerInteractorProvider;
		assert analyticsTrackerProvider != null;
		this.analyticsTrackerProvider = analyticsTrackerProvider;
		assert gameServiceProvider != null;
		this.gameServiceProvider = gameServiceProvider;
		assert screenTrackerProvider != null;
		this.screenTrackerProvider = screenTrackerProvider;
		assert eventTrackerProvider != null;
		this.eventTrackerProvider = eventTrackerProvider;
		assert eventSinkProvider != null;
		this.eventSinkProvider = eventSinkProvider;
	}

	public static dagger.MembersInjector<SuperlativesActivity> create(javax.inject.Provider<ISummonerInteractor> summonerInteractorProvider, javax.inject.Provider<CrashReporter> analyticsTrackerProvider, javax.inject.Provider<GameServiceHelper> gameServiceProvider, javax.inject.Provider<EventTracker> screenTrackerProvider, javax.inject.Provider<AnalyticsEventTracker<AnalyticsEvent>> eventTrackerProvider, javax.inject.Provider<AnalyticsEventTracker<AnalyticEvent>> eventSinkProvider) {
		return new SuperlativesActivityMembersInjector(summonerInteractorProvider,
				analyticsTrackerProvider,
				gameServiceProvider,
				screenTrackerProvider,
				eventTrackerProvider,
				eventSinkProvider);
	}

	@Override
	public void injectMembers(SuperlativesActivity instance) {
		// Checked first, so a null activity throws before any provider's get is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.summonerInteractor = this.summonerInteractorProvider.get();
		instance.errorTracker = this.analyticsTrackerProvider.get();
		instance.gameService = this.gameServiceProvider.get();
		instance.screenTracker = this.screenTrackerProvider.get();
		instance.eventTracker = this.eventTrackerProvider.get();
		instance.eventSink = this.eventSinkProvider.get();
	}
}
