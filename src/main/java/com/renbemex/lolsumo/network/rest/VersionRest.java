/*
 * Retrofit interface with one GET of /api/mobile_app, emitted as an Observable of
 * ExpirationWrapper.
 */
package com.renbemex.lolsumo.network.rest;

import retrofit.http.GET;

import rx.Observable;

public interface VersionRest
{
    @GET("/api/mobile_app")
    Observable<ExpirationWrapper> appExpiration();
}
