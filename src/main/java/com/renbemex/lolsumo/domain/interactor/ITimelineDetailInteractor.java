/*
 * Declares per-match queries keyed by a match id: one streams the MatchDetail, the other a
 * CoachCardList for items.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.network.rest.CoachCardList;

import io.reactivex.Observable;

/**
 * Provides league of legends match details.
 */
public interface ITimelineDetailInteractor {
    Observable<MatchDetail> timelineDetail(long matchId);

    Observable<CoachCardList> itemCoach(long matchId);
}
