/*
 * Checks that AnalyticsEventTrackerImpl forwards an event to its sink only when the analytics
 * consent is granted. Each tracker gets three helpers. The first is an in-memory sink that appends
 * labels to the shared logged list. The second is a consent store that answers the given status
 * for ANALYTICS and GRANTED for every other type. The third is an executor whose transformers
 * return the stream unchanged, so all work runs synchronously on the test thread.
 */
package com.renbemex.lolsumo.analytics.trackers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.renbemex.lolsumo.analytics.events.NamedEvent;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.repository.ConsentStatus;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.renbemex.lolsumo.domain.repository.ConsentType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

public class AnalyticsEventTrackerImplTest {
    /**
     * All trackers built in one test share this list. JUnit makes a new instance per test method,
     * so the list starts empty each time.
     */
    private final List<String> logged = new ArrayList<>();

    private AnalyticsEventTrackerImpl trackerWithConsent(final ConsentStatus status) {
        IEventSink sink = new IEventSink() {
            @Override
            public void trackEvent(AnalyticEvent event) {
                logged.add(event.getLabel());
            }

            @Override
            public void init(Application application) {
            }
        };
        ConsentStorageRepository consents = new ConsentStorageRepository() {
            @Override
            public Completable updateConsent(ConsentType type, boolean granted) {
                return Completable.complete();
            }

            @Override
            public Single<ConsentStatus> getConsent(ConsentType type) {
                // Only ANALYTICS follows the argument, so a denial of any other consent type
                // cannot be what blocks an event.
                return Single.just(type == ConsentType.ANALYTICS ? status : ConsentStatus.GRANTED);
            }
        };
        ThreadExecutor sameThread = new ThreadExecutor() {
            @Override
            public CompletableTransformer composeCompletable() {
                // Identity transformers keep sendEvent synchronous, so logged can be checked right
                // after the calls.
                return upstream -> upstream;
            }

            @Override
            public <T> SingleTransformer<T, T> composeSingle() {
                return upstream -> upstream;
            }

            @Override
            public <T> MaybeTransformer<T, T> composeMaybe() {
                return upstream -> upstream;
            }

            @Override
            public <T> ObservableTransformer<T, T> compose() {
                return upstream -> upstream;
            }
        };
        return new AnalyticsEventTrackerImpl(sink, null, null, null, consents, null, null, null, sameThread);
    }

    @Test
    public void eventsReachTheSinkOnlyWithTheAnalyticsConsent() {
        // DENIED and UNKNOWN must both block, so an unanswered consent counts the same as a
        // refusal.
        trackerWithConsent(ConsentStatus.DENIED).sendEvent(new NamedEvent("denied"));
        trackerWithConsent(ConsentStatus.UNKNOWN).sendEvent(new NamedEvent("unknown"));
        trackerWithConsent(ConsentStatus.GRANTED).sendEvent(new NamedEvent("granted"));

        assertEquals(1, logged.size());
        assertEquals("granted", logged.get(0));
    }
}
