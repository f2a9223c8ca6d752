/*
 * Hands the executor and the error helper to BaseRestRepository, whose transformers map the raw
 * failures of this repository's streams.
 */
package com.renbemex.lolsumo.network.coach;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.repository.CoachRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.coach.CoachRest;

/**
 * The coach repository. The app calls none of its services, so the CoachRest it is given is not
 * kept.
 */
public class CoachRestRepository extends BaseRestRepository implements CoachRepository {
    public CoachRestRepository(CoachRest coachRest, ThreadExecutor executor, NetworkErrorHelper networkErrorHelper) {
        // The two-argument super constructor also sets the executor on the loader, which the
        // single-argument one does not.
        super(executor, networkErrorHelper);
    }
}
