/*
 * Declares the champion analytics endpoints for Retrofit, each returning an RxJava Single that
 * emits the parsed response body once.
 */
package com.renbemex.lolsumo.network.rest.sumo_lab;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SumoLabRest {

    @GET("/api/champion_analytics")
    Single<SumoLabIndexResponse> champions();

    @GET("/api/champion_analytics/{championId}")
    Single<SumoLabDetailResponse> detail(@Path("championId") int championId, @Query("role") String role);
}
