/*
 * Backs ThrottleConfigRepository with a preferences controller, an ObjectMapper and a scheduler;
 * save throws UnsupportedOperationException on every call instead of returning a Single.
 */
package com.renbemex.lolsumo.persistence.repository;

import com.renbemex.lolsumo.network.rest.ThrottleConfig;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.concurrent.Executors;

public class ThrottleConfigRepositoryImpl implements ThrottleConfigRepository {

    private final Scheduler scheduler;

    private PreferencesController preferences;
    private ObjectMapper mapper;

    public ThrottleConfigRepositoryImpl(PreferencesController preferences, ObjectMapper mapper) {
        // Each instance gets its own single-thread executor, so work on this scheduler runs one
        // task at a time, in order.
        scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor());
        this.preferences = preferences;
        this.mapper = mapper;
    }

    @Override
    public Single<ThrottleConfig> save(ThrottleConfig entity) {
        throw new UnsupportedOperationException("Method not supported.");
    }
}
