/*
 * Every local operation rereads the whole stored list through read, changes a copy and rewrites it
 * through write, all inside deferred Observables that do the work per subscription. Stored order
 * is the order of addition: updateSummoner replaces a known summoner in place and appends a new
 * one, which latestSummoner and the ordering in summoners rely on. Summoners are matched by
 * lolsumoId throughout.
 */
package com.renbemex.lolsumo.persistence.repository;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.SummonerWrapper;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.error.NoSummonerFoundException;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.SummonerRest;
import com.renbemex.lolsumo.persistence.PreferencesController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import retrofit2.HttpException;

/**
 * The summoners the user added, kept as one JSON list in the preferences in the order they were
 * added; a new summoner is looked up on the backend, and a deleted one is removed there first.
 * activeSummoner fails with NoSummonerFoundException when no summoner is active, and fetchSummoner
 * when the backend knows no summoner of that name in that region.
 */
public final class SummonerRepositoryImpl implements ISummonerRepository {
    private static final String SUMMONERS_KEY = "SUMMONERS";

    private final SummonerRest rest;
    private final PreferencesController preferences;
    private final ObjectMapper jsonMapper;

    public SummonerRepositoryImpl(SummonerRest rest, PreferencesController preferences, ObjectMapper jsonMapper,
            SharedPreferences sharedPreferences, NetworkErrorHelper errorHelper, ThreadExecutor executor) {
        this.rest = rest;
        this.preferences = preferences;
        this.jsonMapper = jsonMapper;
    }

    @Override
    public Observable<SummonerBaseData> fetchSummoner(String summonerName, Region region) {
        return rest.fetchSummoner(summonerName, region).map(new Function<SummonerWrapper, SummonerBaseData>() {
            @Override
            public SummonerBaseData apply(SummonerWrapper wrapper) {
                // Only the summoner inside the backend's wrapper reaches the caller.
                return wrapper.getSummoner();
            }
        }).onErrorResumeNext(new Function<Throwable, Observable<SummonerBaseData>>() {
            @Override
            public Observable<SummonerBaseData> apply(Throwable error) {
                // The backend answers 404 for a name it doesn't know in that region.
                boolean unknown = error instanceof HttpException && ((HttpException) error).code() == 404;
                // Example: a 404 becomes NoSummonerFoundException, while a 500 or a network
                // failure reaches the caller unchanged.
                return Observable.error(unknown ? new NoSummonerFoundException() : error);
            }
        });
    }

    @Override
    public Observable<SummonerBaseData> activeSummoner() {
        return Observable.fromCallable(new Callable<SummonerBaseData>() {
            @Override
            public SummonerBaseData call() throws Exception {
                // The first active summoner in stored order wins; an empty list falls through to
                // the exception.
                for (SummonerBaseData summoner : read()) {
                    if (summoner.getActive()) {
                        return summoner;
                    }
                }
                throw new NoSummonerFoundException();
            }
        });
    }

    /** The summoner added last; nothing when there is none. */
    @Override
    public Observable<SummonerBaseData> latestSummoner() {
        return Observable.fromCallable(this::read).flatMap(new Function<List<SummonerBaseData>, Observable<SummonerBaseData>>() {
            @Override
            public Observable<SummonerBaseData> apply(List<SummonerBaseData> summoners) {
                // Last in stored order, since new summoners are appended; an empty list completes
                // without emitting.
                return summoners.isEmpty() ? Observable.<SummonerBaseData>empty() : Observable.just(summoners.get(summoners.size() - 1));
            }
        });
    }

    /** The active summoner first (the interactor takes the first one as the active), then the others as added. */
    @Override
    public Observable<List<SummonerBaseData>> summoners() {
        return Observable.fromCallable(new Callable<List<SummonerBaseData>>() {
            @Override
            public List<SummonerBaseData> call() throws Exception {
                List<SummonerBaseData> summoners = read();
                // Boolean.compare with the arguments swapped puts true first, and Collections.sort
                // is stable, so the others keep their added order: [A, B*, C] gives [B*, A, C].
                // Only this fresh copy is sorted; the stored order stays.
                Collections.sort(summoners, (one, other) -> Boolean.compare(other.getActive(), one.getActive()));
                return summoners;
            }
        });
    }

    @Override
    public Observable<SummonerBaseData> updateSummoner(final SummonerBaseData summoner) {
        return Observable.fromCallable(new Callable<SummonerBaseData>() {
            @Override
            public SummonerBaseData call() throws Exception {
                List<SummonerBaseData> summoners = new ArrayList<>();
                boolean stored = false;
                // Every stored entry with the same lolsumoId is replaced by the given summoner,
                // keeping its position.
                for (SummonerBaseData other : read()) {
                    if (other.getLolsumoId() == summoner.getLolsumoId()) {
                        summoners.add(summoner);
                        stored = true;
                    } else {
                        // Only when the incoming summoner is active are other active ones
                        // rewritten as inactive copies with the same fields; an inactive update
                        // leaves the others alone. Example: stored [A*, B] updated with B active
                        // gives [A, B*].
                        summoners.add(summoner.getActive() && other.getActive()
                                ? new SummonerBaseData(other.getLolsumoId(), other.getName(), other.getRegion(), other.getIcon(), false)
                                : other);
                    }
                }
                // An unknown id is appended, which makes it the latest summoner.
                if (!stored) {
                    summoners.add(summoner);
                }
                write(summoners);
                return summoner;
            }
        });
    }

    @Override
    public Completable deleteSummoner(final SummonerBaseData summoner) {
        // The local list changes only after the backend delete completes; if that fails, the error
        // ends the Completable and the stored list is untouched.
        return rest.deleteSummoner(summoner.getLolsumoId()).andThen(Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                List<SummonerBaseData> summoners = new ArrayList<>();
                for (SummonerBaseData stored : read()) {
                    // All entries with that id are dropped; an id that is not stored rewrites the
                    // list unchanged.
                    if (stored.getLolsumoId() != summoner.getLolsumoId()) {
                        summoners.add(stored);
                    }
                }
                write(summoners);
            }
        }));
    }

    private List<SummonerBaseData> read() throws IOException {
        String json = preferences.getString(SUMMONERS_KEY);
        // No stored value gives an empty list. Each call returns a new ArrayList, so callers may
        // sort or edit it without touching storage; JSON that Jackson cannot parse fails the
        // caller with the IOException.
        return json == null ? new ArrayList<SummonerBaseData>()
                : new ArrayList<>(Arrays.asList(jsonMapper.readValue(json, SummonerBaseData[].class)));
    }

    private void write(List<SummonerBaseData> summoners) throws IOException {
        // The whole list replaces the stored value, so the last write wins.
        preferences.putString(SUMMONERS_KEY, jsonMapper.writeValueAsString(summoners));
    }
}
