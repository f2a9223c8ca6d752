/*
 * Declares two streams keyed by a long match id: the MatchDetail and the CoachCardList.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.network.rest.CoachCardList;

import io.reactivex.Observable;

public interface TimelineDetailRepository {

    Observable<MatchDetail> timelineDetail(long matchId);

    Observable<CoachCardList> itemCoach(long matchId);
}
