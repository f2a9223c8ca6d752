/*
 * Each public method builds a stream, applies the base presenter's observeOn or maybeObserveOn
 * transformer and passes the subscription to addSubscription. Every callback checks getView()
 * first, so a result that arrives once TrainingFragment has detached is dropped. Errors always go
 * to logger; only a GameNotFoundException from the current-game lookup is shown to the user.
 */
package com.renbemex.lolsumo.ui.training;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.exception.GameNotFoundException;
import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.MessageInteractor;
import com.renbemex.lolsumo.domain.repository.SurveyRepository;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.repository.ApiService;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;
import com.renbemex.lolsumo.ui.presenter.ITimelinePresenter;

/**
 * The Training tab's presenter: shows the dojo messages of the active summoner's region, offers the
 * pending survey and opens the Dojo on the active summoner's current game. The constructor takes
 * what PresenterFactory hands it.
 */
public class TrainingPresenter extends BaseTypedPresenter<TrainingFragment> {
    private final IGameInteractor gameInteractor;
    private final ISummonerInteractor summonerInteractor;
    private final MessageInteractor messageInteractor;
    private final SurveyRepository surveyRepository;
    private final LolsumoLogger logger;

    public TrainingPresenter(ITimelinePresenter timelinePresenter, IGameInteractor gameInteractor,
            ISummonerInteractor summonerInteractor, ApiService apiService,
            MessageInteractor messageInteractor, AdvertisementInteractor advertisementInteractor,
            SurveyRepository surveyRepository, LolsumoLogger logger,
            PreferencesController preferencesController, ThreadExecutor executor) {
        super(executor);
        this.gameInteractor = gameInteractor;
        this.summonerInteractor = summonerInteractor;
        this.messageInteractor = messageInteractor;
        this.surveyRepository = surveyRepository;
        this.logger = logger;
    }

    public void loadMessages() {
        // take(1) keeps only the first active summoner, so a later change of summoner does not
        // reload; flatMap then passes every message of that summoner's region, and each one
        // replaces the last on screen.
        addSubscription(summonerInteractor.activeSummoner()
                .take(1)
                .flatMap(summoner -> messageInteractor.loadMessages(summoner.getRegion()))
                .compose(observeOn())
                .subscribe(message -> {
                    // The fragment may have detached while the request ran.
                    if (getView() != null) {
                        getView().showMessage(message);
                    }
                }, logger::logError));
    }

    /** Offers the survey the backend has pending; none completes without a word. */
    public void loadSurvey() {
        // A failed lookup is only logged; the user sees nothing.
        addSubscription(surveyRepository.getSurvey()
                .compose(maybeObserveOn())
                .subscribe(survey -> {
                    if (getView() != null) {
                        getView().showSurvey(survey);
                    }
                }, logger::logError));
    }

    /**
     * Opens the Dojo when the active summoner is in a game; when there is none
     * (GameNotFoundException), the tab says so.
     */
    public void openCurrentGame() {
        // The emitted game itself is not passed on; a success only calls openDojo.
        addSubscription(gameInteractor.currentGame(null, null, null)
                .compose(observeOn())
                .subscribe(game -> {
                    if (getView() != null) {
                        getView().openDojo();
                    }
                }, error -> {
                    // Every error is logged first; a GameNotFoundException with a view attached
                    // shows the modal, and any other error stays silent for the user.
                    logger.logError(error);
                    if (error instanceof GameNotFoundException && getView() != null) {
                        getView().showNoGame();
                    }
                }));
    }
}
