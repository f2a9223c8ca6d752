/*
 * Persists one Rating as JSON under a single preferences key and exposes it through Rx types.
 * Reads and writes run only when the returned Single or Completable is subscribed. Reading never
 * fails, while writing passes serialization errors to the Completable.
 */
package com.renbemex.lolsumo.persistence.repository;

import com.renbemex.lolsumo.domain.model.Rating;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RatingRepository implements ApiService {
    private final PreferencesController preferences;
    private final ObjectMapper jsonMapper;
    private final String RATING_CONFIG = "RATING_CONFIG";

    @Override
    public Single<Rating> getRating() {
        Single single = Single.fromCallable(new Callable<Rating>() {
            @Override
            public Rating call() {
                return readRating();
            }
        });
        return single;
    }

    @Override
    public io.reactivex.Completable saveRating(Rating rate) {
        io.reactivex.Completable completable = io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public final void run() throws JsonProcessingException {
                // Completable.fromAction delivers an exception thrown by run, including
                // JsonProcessingException, as onError.
                persistRating(rate);
            }
        });
        return completable;
    }

    private final Rating persistRating(Rating rating) throws JsonProcessingException {
        // Serialization runs before storing, so a failure leaves the previously stored rating
        // intact.
        String serialized = jsonMapper.writeValueAsString(rating);
        preferences.putString(RATING_CONFIG, serialized);
        return rating;
    }

    // Falls back to an empty rating when nothing is stored or the stored value cannot be read.
    private final Rating readRating() {
        Rating rating;
        try {
            String serialized = preferences.getString(RATING_CONFIG);
            if (serialized != null) {
                rating = jsonMapper.readValue(serialized, Rating.class);
            } else {
                rating = new Rating(Integer.valueOf(0), Boolean.valueOf(false));
            }
        } catch (Exception e) {
            rating = new Rating(Integer.valueOf(0), Boolean.valueOf(false));
        }
        return rating;
    }

    public RatingRepository(PreferencesController prefController, ObjectMapper jsonMapper) {
        super();
        this.preferences = prefController;
        this.jsonMapper = jsonMapper;
    }
}
