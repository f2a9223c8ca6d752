/*
 * Stores consent flags as booleans in preferences keyed by the ConsentType constant's name and
 * reads them back as a three-way status. Both operations are deferred: updateConsent writes only
 * when its Completable is subscribed, and getConsent reads only when its Single is subscribed.
 */
package com.renbemex.lolsumo.persistence.repository;

import com.renbemex.lolsumo.domain.repository.ConsentStatus;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.renbemex.lolsumo.domain.repository.ConsentType;
import com.renbemex.lolsumo.persistence.PreferencesController;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

/**
 * A representation of a repository for consent statuses backed by [PreferencesController]
 */
public final class ConsentPreferencesRepository implements ConsentStorageRepository {
    private final PreferencesController preferences;

    @Override()
    public io.reactivex.Completable updateConsent(ConsentType type, boolean granted) {
        io.reactivex.Completable completable = io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                // The key is the enum constant's name, so renaming a constant leaves values stored
                // under the old name unreachable.
                ConsentPreferencesRepository.this.preferences.putBoolean(type.name(), granted);
            }
        });
        return completable;
    }

    @Override()
    public Single<ConsentStatus> getConsent(ConsentType type) {
        Single single = Single.create(new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter it) {
                // Presence is checked first so that an absent key maps to UNKNOWN rather than to
                // whatever getBoolean returns for a missing key.
                if (preferences.contains(type.name())) {
                    if (preferences.getBoolean(type.name())) {
                        it.onSuccess(ConsentStatus.GRANTED);
                    } else {
                        it.onSuccess(ConsentStatus.DENIED);
                    }
                } else {
                    it.onSuccess(ConsentStatus.UNKNOWN);
                }
            }
        });
        return single;
    }

    public ConsentPreferencesRepository(PreferencesController preferences) {
        super();
        this.preferences = preferences;
    }
}
