/*
 * Tests SummonerInteractor over SummonerRepositoryImpl, backed by the "LoLSumoSharedPref"
 * preferences; the other interactor tests in this package reuse its executor, lookup service,
 * preferences and interactor helpers. Each step builds a new interactor, so every assertion reads
 * what was stored instead of anything held in memory. The test adds two summoners, checks that the
 * last one added is active, selects the first, and deletes the second.
 */
package com.renbemex.lolsumo.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.domain.executor.SubscriptionExecutor;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.SummonerWrapper;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.model.summoner.SummonerName;
import com.renbemex.lolsumo.network.rest.SummonerRest;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.SharedPreferencesController;
import com.renbemex.lolsumo.persistence.repository.SummonerRepositoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Adding, selecting and deleting summoners through the summoner interactor over the summoners the
 * device keeps in its preferences. The backend lookup answers every name with a new summoner,
 * the way the backend does for an existing one: not active.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class SummonerInteractorTest {

    /**
     * Backed by the trampoline scheduler, this executor runs subscriptions on the calling thread,
     * so blockingFirst and blockingAwait return as soon as the work is done.
     */
    static final ThreadExecutor EXECUTOR = new SubscriptionExecutor(Schedulers.trampoline());

    /** The summoner REST service: looks every name up as a new, inactive summoner. */
    static final class LookupRest implements SummonerRest {
        /**
         * Ids start at 1 for each LookupRest instance and rise by one per lookup, so in the test
         * below Faker gets id 1 and Caps gets id 2.
         */
        private long nextId = 1;

        @Override
        public Observable<SummonerWrapper> fetchSummoner(String summonerName, Region region) {
            return Observable.just(new SummonerWrapper(
                    new SummonerBaseData(nextId++, new SummonerName(summonerName), region, null, false)));
        }

        @Override
        public Completable deleteSummoner(long lolsumoId) {
            return Completable.complete();
        }
    }

    /**
     * Returns a new controller on the same named file each time, so all interactors in a test
     * share the stored summoners and account.
     */
    static PreferencesController preferences() {
        return new SharedPreferencesController(RuntimeEnvironment.getApplication()
                .getSharedPreferences("LoLSumoSharedPref", Context.MODE_PRIVATE));
    }

    /** A new interactor each time, so that what it reports comes from the stored summoners. */
    static SummonerInteractor interactor(SummonerRest rest) {
        return new SummonerInteractor(new SummonerRepositoryImpl(rest, preferences(), new ObjectMapper(), null, null,
                EXECUTOR), EXECUTOR);
    }

    /**
     * Reads the active summoner through a new interactor, so the result comes from storage.
     */
    private static SummonerBaseData active(SummonerRest rest) {
        return interactor(rest).getActiveSummoner().blockingFirst();
    }

    @Test
    public void addedSummonerBecomesActiveSelectingMovesItAndDeleteRemovesIt() {
        LookupRest rest = new LookupRest();
        SummonerBaseData faker = interactor(rest).addSummoner("Faker", Region.KR).blockingFirst();
        // Adding Caps after Faker makes Caps the active summoner, as the next assertion shows.
        SummonerBaseData caps = interactor(rest).addSummoner("Caps", Region.EUW).blockingFirst();

        assertEquals("Caps", active(rest).getName().getValue());
        List<SummonerBaseData> both = interactor(rest).getSummoners().blockingFirst();
        assertEquals(2, both.size());
        // Two entries are stored, and the one at index 1 is not active.
        assertFalse(both.get(1).getActive());

        // Selecting Faker makes it the active summoner with its own id and region KR, and the
        // entry at index 1 is again inactive.
        interactor(rest).setActiveSummoner(faker).blockingFirst();
        assertEquals(faker.getLolsumoId(), active(rest).getLolsumoId());
        assertEquals(Region.KR, active(rest).getRegion());
        assertFalse(interactor(rest).getSummoners().blockingFirst().get(1).getActive());

        // Deleting Caps, which is no longer active, leaves Faker as the only entry, still active.
        interactor(rest).deleteSummoner(caps).blockingAwait();
        List<SummonerBaseData> left = interactor(rest).getSummoners().blockingFirst();
        assertEquals(1, left.size());
        assertEquals(faker.getLolsumoId(), left.get(0).getLolsumoId());
        assertTrue(left.get(0).getActive());
    }
}
