package com.renbemex.lolsumo.domain.interactor;

import io.reactivex.Observable;

/**
 * The answer is wrapped in an Observable, so callers must subscribe to read it.
 */
public interface IWhatsNewInteractor {

    /**
     * Examines if the current version shows a new feature.
     *
     * @param currentVersion The current version name of the application.
     * @return returns true if the current version has a new feature
     */
    Observable<Boolean> versionHasNewFeature(String currentVersion);
}
