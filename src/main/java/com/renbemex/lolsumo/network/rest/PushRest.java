/*
 * Retrofit declaration of the push token upload; the Completable only signals success or failure.
 */
package com.renbemex.lolsumo.network.rest;

import io.reactivex.Completable;

import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface PushRest {
    /**
     * Registers the device's push token for the current user.
     */
    @PUT("/api/push_token")
    Completable sendPushToken(@Query("token") String token);
}
