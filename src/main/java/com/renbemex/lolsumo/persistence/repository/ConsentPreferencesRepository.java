package com.renbemex.lolsumo.persistence.repository;

import com.renbemex.lolsumo.domain.repository.ConsentStatus;
import com.renbemex.lolsumo.domain.repository.ConsentStorageRepository;
import com.renbemex.lolsumo.domain.repository.ConsentType;
import com.renbemex.lolsumo.persistence.PreferencesController;

import io.c.ab;
import io.c.y;
import io.c.z;

/**
 * A representation of a repository for consent statuses backed by [PreferencesController]
 */
public final class ConsentPreferencesRepository implements ConsentStorageRepository {
    private final PreferencesController preferences;

    @Override()
    public io.c.b_2 updateConsent(ConsentType type, boolean granted) {
        io.c.b_2 completable = io.c.b_2.a(new io.c.d.a_2() {
            @Override
            public final void a() {
                // The enum constant name is the preference key, so renaming a ConsentType constant
                // orphans its stored consent.
                ConsentPreferencesRepository.this.preferences.putBoolean(type.name(), granted);
            }
        });
        return completable;
    }

    @Override()
    public y<ConsentStatus> getConsent(ConsentType type) {
        y single = y.a(new ab() {
            @Override
            public final void a(z it) {
                // contains is checked first so that a never-set consent reads as UNKNOWN.
                // getBoolean alone would report it as DENIED, since in SharedPreferencesController
                // an absent key reads false.
                if (preferences.contains(type.name())) {
                    if (preferences.getBoolean(type.name())) {
                        it.a(ConsentStatus.GRANTED);
                    } else {
                        it.a(ConsentStatus.DENIED);
                    }
                } else {
                    it.a(ConsentStatus.UNKNOWN);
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
