/*
 * Retrofit declarations of the token endpoints. Each returns a Single that emits one parsed body,
 * and parameters go as query strings even on the POSTs.
 */
package com.renbemex.lolsumo.network.rest;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Token handling: a guest token, a phone login in two steps (request a code, then validate it),
 * renewal of the current token, and the current user.
 */
public interface LoginRest {
    @POST("/api/guest_user")
    Single<TokenValidationResponse> requestGuestToken();

    @POST("/api/token")
    Single<MessageResponse> requestToken(@Query("phone_number") String phoneNumber, @Query("magic") String magic);

    @POST("/api/token/validate")
    Single<TokenValidationResponse> validateToken(@Query("phone_number") String phoneNumber, @Query("validation_secret") int validationSecret);

    /**
     * Takes no parameters and answers only a MessageResponse, not a new token body.
     */
    @POST("/api/token/renew")
    Single<MessageResponse> renewToken();

    @GET("/api/user")
    Single<UserResponseWrapper> user();
}
