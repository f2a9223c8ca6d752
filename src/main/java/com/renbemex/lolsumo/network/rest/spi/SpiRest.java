/*
 * Retrofit calls for a summoner's performance index, overall and weekly; the id fills the path,
 * and each map entry becomes one query parameter.
 */
package com.renbemex.lolsumo.network.rest.spi;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The summoner performance index. The query map comes from GameFilterUtil (queue, champion, dates).
 */
public interface SpiRest {
    @GET("/api/spi/{lolsumoId}")
    Observable<SpiResponse> spi(@Path("lolsumoId") long lolsumoId, @QueryMap Map<String, String> query);

    @GET("/api/spi/{lolsumoId}/weekly")
    Observable<WeeklySpiResponse> weekly(@Path("lolsumoId") long lolsumoId, @QueryMap Map<String, String> query);
}
