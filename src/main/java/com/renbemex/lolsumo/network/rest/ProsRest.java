/*
 * Retrofit declarations for following pro players: the list, following by id and unfollowing by
 * id.
 */
package com.renbemex.lolsumo.network.rest;

import com.renbemex.lolsumo.domain.model.ProPlayerWrapper;
import com.renbemex.lolsumo.network.rest.pro.ProPlayerResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProsRest {
    @GET("/api/follow_pros")
    Observable<ProPlayerWrapper> pros();

    @POST("/api/follow_pros/{id}")
    Observable<ProPlayerResponse> followPro(@Path("id") int id);

    /**
     * The unfollow answer is kept as a raw ResponseBody, not parsed into a model.
     */
    @DELETE("/api/follow_pros/{id}")
    Observable<ResponseBody> unfollowPro(@Path("id") int id);
}
