/*
 * Implements SurveyRepository over the SurveyRest network calls. Each call is wrapped by the
 * BaseRestRepository transformers, first for network-error handling and then for the scheduler it
 * subscribes on, built from the executor and error helper given to the constructor.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.survey.Survey;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.survey.SurveyRest;
import com.renbemex.lolsumo.network.rest.survey.SurveyUpdate;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public final class SurveyRestRepository extends BaseRestRepository implements SurveyRepository {

    private final SurveyRest surveyRest;

    public SurveyRestRepository(SurveyRest surveyRest, ThreadExecutor executor, NetworkErrorHelper networkErrorHelper) {
        super(executor, networkErrorHelper);
        this.surveyRest = surveyRest;
    }

    @Override
    public Maybe<Survey> getSurvey() {
        // SurveyWrapperMapper turns the wrapper into zero or one Survey, so a wrapper lacking a
        // survey or a URL completes empty instead of failing.
        Maybe<Survey> maybe = surveyRest.survey()
                .flatMapMaybe(SurveyWrapperMapper.INSTANCE)
                .compose(this.<Survey>maybeNetworkError())
                .compose(maybeSubscribeOn());
        return maybe;
    }

    @Override
    public Completable updateStatus(String userId, Survey survey, SurveyStatus status) {
        // The status goes out in string form, e.g. CANCELED as "canceled", together with the user
        // id, addressed by the survey's id.
        Completable completable = surveyRest.updateStatus(survey.getId(), new SurveyUpdate(userId, SurveyMappingKt.statusToString(status)))
                .compose(completableNetworkError())
                .compose(completableSubscribeOn());
        return completable;
    }
}
