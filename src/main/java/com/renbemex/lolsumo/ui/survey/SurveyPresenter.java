package com.renbemex.lolsumo.ui.survey;

import kotlin.Metadata;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.survey.Survey;
import com.renbemex.lolsumo.domain.repository.SurveyRepository;
import com.renbemex.lolsumo.domain.repository.SurveyStatus;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.operation.UiCompletableErrorHandler;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.CompletableTransformer;

@Metadata(d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B)\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\b\b\u0001\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u000e\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fJ\u000e\u0010\u0010\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fR\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/renbemex/lolsumo/ui/survey/SurveyPresenter;", "Lcom/renbemex/lolsumo/ui/presenter/BaseTypedPresenter;", "Lcom/renbemex/lolsumo/ui/survey/SurveyView;", "loginInteractor", "Lcom/renbemex/lolsumo/domain/interactor/ILoginInteractor;", "logger", "Lcom/renbemex/lolsumo/ui/logger/LolsumoLogger;", "surveyRepository", "Lcom/renbemex/lolsumo/domain/repository/SurveyRepository;", "executor", "Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;", "(Lcom/renbemex/lolsumo/domain/interactor/ILoginInteractor;Lcom/renbemex/lolsumo/ui/logger/LolsumoLogger;Lcom/renbemex/lolsumo/domain/repository/SurveyRepository;Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;)V", "discardSurvey", "", "survey", "Lcom/renbemex/lolsumo/domain/model/survey/Survey;", "openSurvey", "app_liveRelease"})
public final class SurveyPresenter extends BaseTypedPresenter<SurveyView> {
    private final ILoginInteractor loginInteractor;
    
    private final LolsumoLogger logger;
    
    private final SurveyRepository surveyRepository;
    
    /** Marks the survey as read for the current user, then lets the view open it. */
    public final void openSurvey(@org.jetbrains.annotations.NotNull()
    final Survey survey) {
        loginInteractor.activeAccount().flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o) {
                Account account = (Account) o;
                return surveyRepository.updateStatus(String.valueOf(account.getUser().getId()), survey, SurveyStatus.READ);
            }
        }).compose((CompletableTransformer) new UiCompletableErrorHandler(getView())).compose(completableObserveOn()).subscribe(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                SurveyView view = getView();
                if (view != null) {
                    view.openSurvey(survey);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                logger.logError((Throwable) o);
                SurveyView view = getView();
                if (view != null) {
                    view.close();
                }
            }
        });
    }
    
    /** Marks the survey as canceled for the current user, then closes the view. */
    public final void discardSurvey(@org.jetbrains.annotations.NotNull()
    final Survey survey) {
        loginInteractor.activeAccount().flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o) {
                Account account = (Account) o;
                return surveyRepository.updateStatus(String.valueOf(account.getUser().getId()), survey, SurveyStatus.CANCELED);
            }
        }).compose((CompletableTransformer) new UiCompletableErrorHandler(getView())).compose(completableObserveOn()).subscribe(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                SurveyView view = getView();
                if (view != null) {
                    view.close();
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                logger.logError((Throwable) o);
                SurveyView view = getView();
                if (view != null) {
                    view.close();
                }
            }
        });
    }
    
    public SurveyPresenter(@org.jetbrains.annotations.NotNull()
    final ILoginInteractor loginInteractor, @org.jetbrains.annotations.NotNull()
    final LolsumoLogger logger, @org.jetbrains.annotations.NotNull()
    final SurveyRepository surveyRepository, @org.jetbrains.annotations.NotNull()
    final ThreadExecutor executor) {
        super(executor);
        this.loginInteractor = loginInteractor;
        this.logger = logger;
        this.surveyRepository = surveyRepository;
    }
}
