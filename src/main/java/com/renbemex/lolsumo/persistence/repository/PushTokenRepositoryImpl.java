/*
 * Looks the token up lazily on each subscription, and the preferences entry that
 * PushMessagingService.onNewToken writes wins over Firebase Instance ID.
 */
package com.renbemex.lolsumo.persistence.repository;

import com.google.firebase.iid.FirebaseInstanceId;
import com.renbemex.lolsumo.domain.interactor.PushInteractor;
import com.renbemex.lolsumo.persistence.PreferencesController;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * The device's Firebase messaging token: the last one Firebase handed to PushMessagingService, kept
 * in the preferences, else the one Firebase Instance ID knows; nothing is emitted while no token is
 * known.
 */
public final class PushTokenRepositoryImpl implements PushTokenRepository {
    private final PreferencesController preferences;

    public PushTokenRepositoryImpl(PreferencesController preferences) {
        this.preferences = preferences;
    }

    @Override
    public Maybe<String> getToken() {
        return Maybe.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                String stored = preferences.getString(PushInteractor.Companion.getFIREBASE_TOKEN());
                // Maybe.fromCallable completes without a value when the callable returns null,
                // which is how the no-token case becomes an empty Maybe.
                return stored != null ? stored : FirebaseInstanceId.getInstance().getToken();
            }
        });
    }
}
