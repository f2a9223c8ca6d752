package com.renbemex.lolsumo.persistence.repository;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;

/**
 * Reads the device's Firebase messaging token; nothing is emitted while the token is not yet
 * known.
 */
public final class PushTokenRepositoryImpl implements PushTokenRepository {

    @Override
    public Maybe<String> getToken() {
        return Maybe.fromCallable(new Callable<String>() {
            @Override
            public String call() {
                return FirebaseInstanceId.getInstance().getToken();
            }
        });
    }
}
