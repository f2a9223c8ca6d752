package com.renbemex.lolsumo.ui.training;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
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
 * The Training tab's presenter: shows the dojo messages of the active summoner's region. The
 * constructor takes what PresenterFactory hands it.
 */
public class TrainingPresenter extends BaseTypedPresenter<TrainingFragment> {
    private final ISummonerInteractor summonerInteractor;
    private final MessageInteractor messageInteractor;
    private final LolsumoLogger logger;

    public TrainingPresenter(ITimelinePresenter timelinePresenter, IGameInteractor gameInteractor,
            ISummonerInteractor summonerInteractor, ApiService apiService,
            MessageInteractor messageInteractor, AdvertisementInteractor advertisementInteractor,
            SurveyRepository surveyRepository, LolsumoLogger logger,
            PreferencesController preferencesController, ThreadExecutor executor) {
        super(executor);
        this.summonerInteractor = summonerInteractor;
        this.messageInteractor = messageInteractor;
        this.logger = logger;
    }

    public void loadMessages() {
        addSubscription(summonerInteractor.activeSummoner()
                .take(1)
                .flatMap(summoner -> messageInteractor.loadMessages(summoner.getRegion()))
                .compose(observeOn())
                .subscribe(message -> {
                    if (getView() != null) {
                        getView().showMessage(message);
                    }
                }, logger::logError));
    }
}
