/*
 * Hands analytics events to the event sink only while the user's analytics consent is granted.
 * initializeTrackers must run first, because it passes the Application to the sink and to the
 * revenue, session and event trackers. sendEvent then reads the consent again for every event
 * through ConsentStorageRepository, on the executor's threads. The event reaches the sink only if
 * that read returns GRANTED. Any other status, or a failed read, drops the event without a trace.
 */
package com.renbemex.lolsumo.analytics.trackers;

import android.app.Application;

import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.repository.ConsentStatus;
import com.renbemex.lolsumo.domain.repository.ConsentType;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;

import io.reactivex.functions.Consumer;

/**
 * Sets up the sink and the trackers from the Application, and hands an event to the sink only
 * once the user has granted the analytics consent; errors reading the consent drop the event.
 * The login, summoner and remote content services are taken for the module's signature only.
 */
public final class AnalyticsEventTrackerImpl implements AnalyticsEventTracker<AnalyticEvent> {
    /**
     * The only place events go; the three trackers below are only set up here and never called
     * again.
     */
    private final IEventSink sink;
    private final IRevenueTracker revenueTracker;
    private final IRevenueTracker sessionTracker;
    private final ITracker eventTracker;
    private final ConsentStorageRepository consentRepository;
    /**
     * Sets the threads for each consent read through composeSingle.
     */
    private final ThreadExecutor executor;

    public AnalyticsEventTrackerImpl(IEventSink sink, IRevenueTracker revenueTracker, IRevenueTracker sessionTracker,
            ITracker eventTracker, ConsentStorageRepository consentRepository, ILoginInteractor loginInteractor,
            ISummonerInteractor summonerInteractor, IRemoteContentLoader contentLoader, ThreadExecutor executor) {
        this.sink = sink;
        this.revenueTracker = revenueTracker;
        this.sessionTracker = sessionTracker;
        this.eventTracker = eventTracker;
        this.consentRepository = consentRepository;
        this.executor = executor;
    }

    @Override
    public void initializeTrackers(Application application) {
        // The sink comes first; each target gets the same Application, and any tracker left
        // without init never has its own setup run.
        sink.init(application);
        revenueTracker.init(application);
        sessionTracker.init(application);
        eventTracker.init(application);
    }

    @Override
    public void reload() {
    }

    @Override
    public void sendEvent(final AnalyticEvent event) {
        // Consent is read per event rather than cached, so a revoked consent stops the very next
        // event.
        consentRepository.getConsent(ConsentType.ANALYTICS)
                .compose(executor.<ConsentStatus>composeSingle())
                .subscribe(new Consumer<ConsentStatus>() {
                    @Override
                    public void accept(ConsentStatus status) {
                        // A status other than GRANTED drops the event, and nothing is queued to
                        // resend once consent is given.
                        if (status == ConsentStatus.GRANTED) {
                            sink.trackEvent(event);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // An empty error handler is still required: without one, RxJava sends the
                    // error to its global handler, which by default crashes the app.
                    @Override
                    public void accept(Throwable error) {
                    }
                });
    }
}
