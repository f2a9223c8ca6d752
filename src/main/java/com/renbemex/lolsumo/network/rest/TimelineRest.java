package com.renbemex.lolsumo.network.rest;

import com.renbemex.lolsumo.domain.model.Timeline;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface TimelineRest
{
    /**
     * Both calls select the result page with the page[number] query parameter.
     */
    @GET("/api/timeline")
    Observable<Timeline> getTimeLineWithFilter(@Query("filter") String filter, @Query("page[number]") int page);

    @GET("/api/timeline/{id}")
    Observable<Timeline> getTimeLine(@Path("id") long summonerId, @Query("page[number]") int page);
}
