/*
 * Used as a flatMapMaybe function, turns a SurveyWrapper into a Maybe holding at most one Survey.
 * One shared INSTANCE serves every call since the class keeps no state, and apply just forwards to
 * toSurvey.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.survey.Survey;
import com.renbemex.lolsumo.network.rest.survey.SurveyWrapper;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

final class SurveyWrapperMapper implements Function<SurveyWrapper, Maybe<Survey>> {
    public static final SurveyWrapperMapper INSTANCE = new SurveyWrapperMapper();

    private SurveyWrapperMapper() {
    }

    @Override
    public Maybe<Survey> apply(SurveyWrapper it) {
        return toSurvey(it);
    }

    public final Maybe<Survey> toSurvey(SurveyWrapper it) {
        // A wrapper with no survey completes empty before any mapping is attempted.
        if (it.getSurvey() == null) {
            return Maybe.empty();
        }
        // a response without a URL maps to no survey
        Survey survey = SurveyMappingKt.map(it.getSurvey());
        return survey == null ? Maybe.<Survey>empty() : Maybe.just(survey);
    }
}
