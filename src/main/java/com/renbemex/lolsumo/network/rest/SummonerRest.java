/*
 * Retrofit declarations of the summoner endpoints. Adding answers with the summoner wrapper;
 * removing only signals completion.
 */
package com.renbemex.lolsumo.network.rest;

import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.SummonerWrapper;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The user's summoners on the backend: looking one up by name and region to add it, and removing it.
 */
public interface SummonerRest {
    @POST("/api/summoners")
    Observable<SummonerWrapper> fetchSummoner(@Query("summoner_name") String summonerName, @Query("region") Region region);

    /**
     * The path takes the backend's own long id for the summoner, not its name or region.
     */
    @DELETE("/api/summoners/{id}")
    Completable deleteSummoner(@Path("id") long lolsumoId);
}
