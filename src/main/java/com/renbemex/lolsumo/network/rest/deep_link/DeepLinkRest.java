package com.renbemex.lolsumo.network.rest.deep_link;

import io.reactivex.Observable;

import kotlin.Metadata;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'\u00a8\u0006\u0007", d2 = {"Lcom/renbemex/lolsumo/network/rest/deep_link/DeepLinkRest;", "", "shortenDeepLink", "Lio/reactivex/Observable;", "Lcom/renbemex/lolsumo/network/rest/deep_link/ShortLinkResponse;", "body", "Lokhttp3/RequestBody;", "app_liveRelease"})
public interface DeepLinkRest {
   @POST(
      value = "/v1/shortLinks?key=YOUR_API_KEY"
   )
   Observable<ShortLinkResponse> shortenDeepLink(@Body RequestBody body);
}
