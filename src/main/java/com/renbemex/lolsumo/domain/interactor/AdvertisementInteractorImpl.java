/*
 * Gates ad loading on the premium flag from the login interactor and logs any failure along the
 * way.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementEvent;
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementType;
import com.renbemex.lolsumo.domain.repository.AdvertisementRepository;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

import io.reactivex.Maybe;

/**
 * Ads come from the ad repository, and only for users without premium.
 */
public class AdvertisementInteractorImpl implements AdvertisementInteractor {
    private final AdvertisementRepository repository;
    private final ILoginInteractor loginInteractor;
    private final LolsumoLogger logger;

    public AdvertisementInteractorImpl(AdvertisementRepository repository, ILoginInteractor loginInteractor,
                                       IFeatureInteractor featureInteractor, LolsumoLogger logger,
                                       IRemoteContentLoader contentLoader) {
        this.repository = repository;
        this.loginInteractor = loginInteractor;
        this.logger = logger;
    }

    @Override
    public Maybe<AdvertisementEvent> loadAdvertisement(AdvertisementType type) {
        // Premium is checked first. When it is true, the result completes empty without touching
        // the repository; when it is false, loadFreeAd runs and each ad it yields is wrapped in an
        // AdvertisementEvent. doOnError logs errors from either step but still passes them on, so
        // subscribers must handle them.
        return loginInteractor.isUserPremium()
                .flatMapMaybe(premium -> premium ? Maybe.<AdvertisementEvent>empty()
                        : repository.loadFreeAd(type).map(AdvertisementEvent::new))
                .doOnError(logger::log);
    }

    @Override
    public void sendAdvertisementViewedEvent() {
        // Forwards straight to the repository with no premium check.
        repository.recordImpression();
    }
}
