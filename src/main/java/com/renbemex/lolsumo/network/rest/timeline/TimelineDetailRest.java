/*
 * Declares the Retrofit endpoints for one match's history detail and its item coach cards, each as
 * an RxJava Observable.
 */
package com.renbemex.lolsumo.network.rest.timeline;

import com.renbemex.lolsumo.network.rest.CoachCardWrapper;
import com.renbemex.lolsumo.network.rest.MatchWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TimelineDetailRest {
    @GET("/api/match_history/{matchId}")
    Observable<MatchWrapper> detail(@Path("matchId") Long matchId);

    /**
     * The match id goes in the id query parameter, not the path.
     */
    @GET("/api/item_coach")
    Observable<CoachCardWrapper> itemCoach(@Query("id") long matchId);
}
