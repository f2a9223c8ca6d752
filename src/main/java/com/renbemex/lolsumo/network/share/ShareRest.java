/*
 * Declares Retrofit GET endpoints that return RxJava Observables; the leading slash makes each
 * path resolve from the base URL's host root.
 */
package com.renbemex.lolsumo.network.share;

import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.SuperlativeWrapper;
import com.renbemex.lolsumo.domain.model.summoner.SummonerLolId;
import com.renbemex.lolsumo.network.rest.SharePerformanceWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShareRest {

    /**
     * Only the id goes into the path; summoner_id and region are sent as query parameters.
     */
    @GET("/api/superlatives/{superlativeId}")
    Observable<SuperlativeWrapper> fetchSuperlative(@Path("superlativeId") Long superlativeId, @Query("summoner_id") SummonerLolId summonerId, @Query("region") Region region);

    @GET("/api/share/summoner_game_stats/{matchId}")
    Observable<SharePerformanceWrapper> fetchSharePerformance(@Path("matchId") Long matchId);

}
