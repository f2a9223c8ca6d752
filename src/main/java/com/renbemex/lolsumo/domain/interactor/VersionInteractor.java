/*
 * Hands the expiry-message check straight to the VersionRepository given at construction, without
 * caching or changing what the repository returns.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.repository.VersionRepository;

import io.reactivex.Maybe;

/**
 * The app-version check: emits the backend's message when this version of the app has expired.
 */
public class VersionInteractor {
    private final VersionRepository versionRepository;

    public VersionInteractor(VersionRepository versionRepository) {
        this.versionRepository = versionRepository;
    }

    public Maybe<String> expiringMessage() {
        return versionRepository.expiringMessage();
    }
}
