/*
 * Reads and stores one rating; getRating yields a value or fails, and saving signals only
 * completion.
 */
package com.renbemex.lolsumo.persistence.repository;

import com.renbemex.lolsumo.domain.model.Rating;

import io.reactivex.Completable;
import io.reactivex.Single;

/** The user's answer to the rate-the-app dialog, kept on the device. */
public interface IRatingRepository {
    Single<Rating> getRating();

    Completable saveRating(Rating rating);
}
