/*
 * Builds SurveyPresenter instances: get() delegates to createPresenter, which constructs a new
 * presenter from the four dependency providers and then hands it to the stored members injector.
 * No instance is cached here, so every get() call yields a separately constructed presenter.
 */
package com.renbemex.lolsumo.ui.survey;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.repository.SurveyRepository;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

public final class SurveyPresenterFactory implements dagger.internal.Factory<SurveyPresenter> {
  /**
   * Used only after the presenter's constructor has returned, so construction itself never depends
   * on it.
   */
  private final dagger.MembersInjector<SurveyPresenter> presenterMembersInjector;

  private final javax.inject.Provider<ILoginInteractor> loginInteractorProvider;

  private final javax.inject.Provider<LolsumoLogger> loggerProvider;

  private final javax.inject.Provider<SurveyRepository> surveyRepositoryProvider;

  /**
   * Its ThreadExecutor goes to SurveyPresenter's constructor, which passes it to the
   * BaseTypedPresenter superclass.
   */
  private final javax.inject.Provider<ThreadExecutor> executorProvider;

  public SurveyPresenterFactory(
      dagger.MembersInjector<SurveyPresenter> presenterMembersInjector,
      javax.inject.Provider<ILoginInteractor> loginInteractorProvider,
      javax.inject.Provider<LolsumoLogger> loggerProvider,
      javax.inject.Provider<SurveyRepository> surveyRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> executorProvider) {
    // These asserts check for null only when assertions are enabled. A null provider otherwise
    // surfaces as a NullPointerException at the first get().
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
    // presenterMembersInjector to MembersInjectors.injectMembers, and its result is what callers receive.
    return dagger.internal.MembersInjectors.injectMembers(
        presenterMembersInjector,
        new SurveyPresenter(
            loginInteractorProvider.get(),
            loggerProvider.get(),
            surveyRepositoryProvider.get(),
            executorProvider.get()));
  }

  /**
   * Returns the same factory as the constructor, typed as dagger.internal.Factory so that callers
   * depend only on that interface.
   */
  public static dagger.internal.Factory<SurveyPresenter> create(
      dagger.MembersInjector<SurveyPresenter> presenterMembersInjector,
      javax.inject.Provider<ILoginInteractor> loginInteractorProvider,
      javax.inject.Provider<LolsumoLogger> loggerProvider,
      javax.inject.Provider<SurveyRepository> surveyRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> executorProvider) {
    return new SurveyPresenterFactory(presenterMembersInjector, loginInteractorProvider, loggerProvider, surveyRepositoryProvider, executorProvider);
  }
}
