package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.StartupEvent;

import io.reactivex.Single;

/**
 * Emits exactly one StartupEvent, or an error, once setup completes.
 */
public interface IStartupInteractor {

    /**
     * Sets up the initial state of the app at startup.
     *
     * @param appVersion the current version of the app.
     */
    Single<StartupEvent> getStartupEvent(String appVersion);
}
