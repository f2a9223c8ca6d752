/*
 * Retrofit calls that fetch the pending survey and update one survey's status.
 */
package com.renbemex.lolsumo.network.rest.survey;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SurveyRest {

	@GET(value = "/api/surveys/pending")
	public Single<SurveyWrapper> survey();

	/**
	 * surveyId fills the path segment; the Completable reports only success or error.
	 */
	@PUT(value = "/api/surveys/{surveyId}")
	public Completable updateStatus(@Path(value = "surveyId") String surveyId, @Body SurveyUpdate surveyUpdate);
}
