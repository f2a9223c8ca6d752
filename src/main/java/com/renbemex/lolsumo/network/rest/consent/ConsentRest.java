package com.renbemex.lolsumo.network.rest.consent;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import kotlin.Metadata;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u000e\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H'J\u000e\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u0006H'J\u0012\u0010\u0007\u001a\u00020\b2\b\b\u0001\u0010\t\u001a\u00020\nH'\u00a8\u0006\u000b", d2 = {"Lcom/renbemex/lolsumo/network/rest/consent/ConsentRest;", "", "consent", "Lio/reactivex/Single;", "Lcom/renbemex/lolsumo/network/rest/consent/ConsentRootResponse;", "pending", "Lio/reactivex/Maybe;", "update", "Lio/reactivex/Completable;", "items", "Lcom/renbemex/lolsumo/network/rest/consent/ConsentBody;", "app_liveRelease"})
public interface ConsentRest {
   @GET(
      value = "api/consent"
   )
   Single<ConsentRootResponse> consent();

   @GET(
      value = "api/consent/pending"
   )
   Maybe<ConsentRootResponse> pending();

   @PUT(
      value = "api/consent"
   )
   Completable update(@Body ConsentBody items);
}
