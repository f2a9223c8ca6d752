/*
 * Retrofit interface whose single GET on /api/config emits the throttle configuration wrapper.
 */
package com.renbemex.lolsumo.network.rest;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ConfigRest {

    @GET("/api/config")
    Observable<ThrottleConfigWrapper> getConfig();

}
