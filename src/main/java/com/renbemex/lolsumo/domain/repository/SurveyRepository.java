/*
 * Declares fetching a survey that may be absent, and reporting a user's SurveyStatus for one.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.survey.Survey;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface SurveyRepository {

    Completable updateStatus(String userId, Survey survey, SurveyStatus status);

    Maybe<Survey> getSurvey();
}
