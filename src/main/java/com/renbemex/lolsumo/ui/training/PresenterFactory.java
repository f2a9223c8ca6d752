/*
 * Dagger factory for TrainingPresenter. The constructor stores one members injector and ten
 * providers. Each get() call asks every provider for a value, passes the values to the
 * TrainingPresenter constructor in a fixed order, then lets the members injector fill the
 * presenter's injectable fields before returning it. Nothing is cached here, so each call yields a
 * new presenter, and whether its dependencies are shared depends on how the providers are scoped.
 */
package com.renbemex.lolsumo.ui.training;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.domain.interactor.MessageInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.repository.SurveyRepository;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.repository.ApiService;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.presenter.ITimelinePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PresenterFactory
  implements Factory<TrainingPresenter>
{
  /**
   * Applied after construction, so field or method injection always sees a fully constructed
   * presenter.
   */
  private final MembersInjector<TrainingPresenter> membersInjector;
  private final Provider<ITimelinePresenter> timelinePresenter;
  private final Provider<IGameInteractor> gameInteractor;
  private final Provider<ISummonerInteractor> summonerInteractor;
  private final Provider<ApiService> apiService;
  private final Provider<MessageInteractor> messageInteractor;
  private final Provider<AdvertisementInteractor> advertisementInteractor;
  private final Provider<SurveyRepository> surveyRepository;
  private final Provider<LolsumoLogger> logger;
  private final Provider<PreferencesController> preferencesController;
  /**
   * Thread executor, passed to the presenter as its last constructor argument.
   */
  private final Provider<ThreadExecutor> executor;

  public PresenterFactory(MembersInjector<TrainingPresenter> membersInjector, Provider<ITimelinePresenter> timelinePresenter, Provider<IGameInteractor> gameInteractor, Provider<ISummonerInteractor> summonerInteractor, Provider<ApiService> apiService, Provider<MessageInteractor> messageInteractor, Provider<AdvertisementInteractor> advertisementInteractor, Provider<SurveyRepository> surveyRepository, Provider<LolsumoLogger> logger, Provider<PreferencesController> preferencesController, Provider<ThreadExecutor> executor)
  {
    // Asserts are checked only when assertions are enabled at runtime; without them a null
    // provider is accepted here and fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert timelinePresenter != null;
    this.timelinePresenter = timelinePresenter;
    assert gameInteractor != null;
    this.gameInteractor = gameInteractor;
    assert summonerInteractor != null;
    this.summonerInteractor = summonerInteractor;
    assert apiService != null;
    this.apiService = apiService;
    assert messageInteractor != null;
    this.messageInteractor = messageInteractor;
    assert advertisementInteractor != null;
    this.advertisementInteractor = advertisementInteractor;
    assert surveyRepository != null;
    this.surveyRepository = surveyRepository;
    assert logger != null;
    this.logger = logger;
    assert preferencesController != null;
    this.preferencesController = preferencesController;
    assert executor != null;
    this.executor = executor;
  }

  @Override
  public TrainingPresenter get()
  {
    // Argument order must match TrainingPresenter's constructor: timeline presenter, game,
    // summoner, API service, message, advertisement, survey, logger, preferences, executor. Java
    // evaluates arguments left to right, so any side effects of creating these dependencies happen
    // in that order.
    return MembersInjectors.injectMembers(this.membersInjector, new TrainingPresenter(this.timelinePresenter.get(), this.gameInteractor.get(), this.summonerInteractor.get(), this.apiService.get(), this.messageInteractor.get(), this.advertisementInteractor.get(), this.surveyRepository.get(), this.logger.get(), this.preferencesController.get(), this.executor.get()));
  }

  /**
   * Static creation point for the component; it only delegates to the constructor and adds no
   * checks of its own.
   */
  public static Factory<TrainingPresenter> create(MembersInjector<TrainingPresenter> membersInjector, Provider<ITimelinePresenter> timelinePresenter, Provider<IGameInteractor> gameInteractor, Provider<ISummonerInteractor> summonerInteractor, Provider<ApiService> apiService, Provider<MessageInteractor> messageInteractor, Provider<AdvertisementInteractor> advertisementInteractor, Provider<SurveyRepository> surveyRepository, Provider<LolsumoLogger> logger, Provider<PreferencesController> preferencesController, Provider<ThreadExecutor> executor)
  {
    return new PresenterFactory(membersInjector, timelinePresenter, gameInteractor, summonerInteractor, apiService, messageInteractor, advertisementInteractor, surveyRepository, logger, preferencesController, executor);
  }
}
