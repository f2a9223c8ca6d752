package com.renbemex.lolsumo.network.coach;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.repository.CoachRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.coach.CoachRest;

/**
 * The coach over CoachRest. The app calls none of its services.
 */
public class CoachRestRepository extends BaseRestRepository implements CoachRepository {
    private final CoachRest coachRest;

    public CoachRestRepository(CoachRest coachRest, ThreadExecutor executor, NetworkErrorHelper networkErrorHelper) {
        super(executor, networkErrorHelper);
        this.coachRest = coachRest;
    }
}
