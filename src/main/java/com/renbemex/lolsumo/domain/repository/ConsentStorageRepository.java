/*
 * Writes a granted flag for each ConsentType and reads it back as a ConsentStatus.
 */
package com.renbemex.lolsumo.domain.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ConsentStorageRepository {

    Completable updateConsent(ConsentType type, boolean granted);

    Single<ConsentStatus> getConsent(ConsentType type);
}
