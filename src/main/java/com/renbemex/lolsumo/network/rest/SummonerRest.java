package com.renbemex.lolsumo.network.rest;

import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.SummonerWrapper;
import com.renbemex.lolsumo.domain.model.SummonersWrapper;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The user's summoners: adding one by name and region, listing, refreshing and removing them.
 */
public interface SummonerRest {
    @POST("/api/summoners")
    Observable<SummonerWrapper> fetchSummoner(@Query("summoner_name") String summonerName, @Query("region") Region region);

    @GET("/api/summoners")
    Observable<SummonersWrapper> summoners();

    @PUT("/api/summoners/{id}")
    Observable<SummonerWrapper> updateSummoner(@Path("id") long lolsumoId);

    @DELETE("/api/summoners/{id}")
    Completable deleteSummoner(@Path("id") long lolsumoId);
}
