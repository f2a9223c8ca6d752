/*
 * Declares the main screen's presenter with its collaborators: login, summoner, payment, session,
 * feature and advertisement interactors, preferences, remote content, a logger and a thread
 * executor.
 */
package com.renbemex.lolsumo.ui.presenter;

import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.IFeatureInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.domain.interactor.ISessionInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.SummonerUseCase;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

/**
 * The main screen's presenter. The constructor takes what TimelinePresenter_Factory hands it. The
 * launcher (RouterPresenter) counts the session of a start; the main screen does not count it again.
 */
public class MainPresenter {

    /**
     * Parameters are positional, so a caller must pass them in exactly this order. SummonerUseCase
     * and ISummonerInteractor are separate parameters, as are AdvertisementInteractor and
     * IFeatureInteractor.
     */
    public MainPresenter(ILoginInteractor loginInteractor, SummonerUseCase summonerUseCase,
            IPaymentInteractor paymentInteractor, PreferencesController preferencesController,
            ISummonerInteractor summonerInteractor, IRemoteContentLoader remoteContentLoader,
            ISessionInteractor sessionInteractor, AdvertisementInteractor advertisementInteractor,
            LolsumoLogger logger, IFeatureInteractor featureInteractor, ThreadExecutor executor) {
    }
}
