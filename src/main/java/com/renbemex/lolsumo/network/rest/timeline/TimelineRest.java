package com.renbemex.lolsumo.network.rest.timeline;

import com.renbemex.lolsumo.domain.model.Timeline;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface TimelineRest
{
    /**
     * The query map comes from GameFilterUtil: filters, feed type and the page cursor.
     */
    @GET("/api/timeline")
    Observable<Timeline> getTimeLineWithFilter(@QueryMap Map<String, String> filter);

    @GET("/api/timeline/{id}")
    Observable<Timeline> getTimeLine(@Path("id") long summonerId, @QueryMap Map<String, String> filter);

    /**
     * The same feed as getTimeLine, asked again while the backend still prepares it.
     */
    @GET("/api/timeline/{id}")
    Observable<Timeline> timelinePoll(@Path("id") long summonerId, @QueryMap Map<String, String> filter);
}
