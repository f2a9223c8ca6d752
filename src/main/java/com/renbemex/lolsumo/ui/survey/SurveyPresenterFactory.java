package com.renbemex.lolsumo.ui.survey;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.repository.SurveyRepository;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

/**
 * Builds a SurveyPresenter from four constructor dependencies plus presenterMembersInjector. Every
 * get() call builds a new presenter.
 */
public final class SurveyPresenterFactory implements b.a.b_2<SurveyPresenter> {
  private final b.a_2<SurveyPresenter> presenterMembersInjector;

  private final javax.a.a_2<ILoginInteractor> loginInteractorProvider;

  private final javax.a.a_2<LolsumoLogger> loggerProvider;

  private final javax.a.a_2<SurveyRepository> surveyRepositoryProvider;

  private final javax.a.a_2<ThreadExecutor> executorProvider;

  public SurveyPresenterFactory(
      b.a_2<SurveyPresenter> presenterMembersInjector,
      javax.a.a_2<ILoginInteractor> loginInteractorProvider,
      javax.a.a_2<LolsumoLogger> loggerProvider,
      javax.a.a_2<SurveyRepository> surveyRepositoryProvider,
      javax.a.a_2<ThreadExecutor> executorProvider) {
    // These are checked only when Java assertions are enabled. Without them a null is kept and
    // surfaces only when createPresenter runs.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert loginInteractorProvider != null;
    this.loginInteractorProvider = loginInteractorProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert surveyRepositoryProvider != null;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public SurveyPresenter get() {
    return createPresenter();
  }

  public SurveyPresenter createPresenter() {
    // Each dependency's get() is called on every build, and the argument order must stay login
    // interactor, logger, repository, executor. The new presenter is passed with
    // presenterMembersInjector to b.a.c_2.a, and its result is what callers receive.
    return b.a.c_2.a(
        presenterMembersInjector,
        new SurveyPresenter(
            loginInteractorProvider.get(),
            loggerProvider.get(),
            surveyRepositoryProvider.get(),
            executorProvider.get()));
  }

  public static b.a.b_2<SurveyPresenter> create(
      b.a_2<SurveyPresenter> presenterMembersInjector,
      javax.a.a_2<ILoginInteractor> loginInteractorProvider,
      javax.a.a_2<LolsumoLogger> loggerProvider,
      javax.a.a_2<SurveyRepository> surveyRepositoryProvider,
      javax.a.a_2<ThreadExecutor> executorProvider) {
    return new SurveyPresenterFactory(presenterMembersInjector, loginInteractorProvider, loggerProvider, surveyRepositoryProvider, executorProvider);
  }
}
