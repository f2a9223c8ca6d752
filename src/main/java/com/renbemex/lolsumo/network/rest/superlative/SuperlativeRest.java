/*
 * Retrofit calls for a summoner's superlative list and for one superlative in detail; each sends
 * the region as a query parameter and adds the filter map to the query.
 */
package com.renbemex.lolsumo.network.rest.superlative;

import com.renbemex.lolsumo.domain.model.Region;

import java.util.Map;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SuperlativeRest {
    @GET("/api/summoners/{lolsumoId}/superlatives")
    Single<SuperlativesResponse> superlatives(@Path("lolsumoId") long lolsumoId, @Query("region") Region region, @QueryMap Map<String, String> query);

    /**
     * Retrofit binds path values by name, so taking the superlative id first does not clash with
     * the order of the path.
     */
    @GET("/api/summoners/{lolsumoId}/superlatives/{id}")
    Single<SuperlativeDetailResponse> superlative(@Path("id") long superlativeId, @Path("lolsumoId") long lolsumoId, @Query("region") Region region, @QueryMap Map<String, String> query);
}
