/*
 * Each call is a one-shot Single or Completable, so every subscription makes its own request.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The backend side of the login: guest accounts, the phone-number token and the current user.
 */
public interface LoginRepository {
    Single<Account> createGuestUser(String adId);

    /**
     * Logs in with the phone number and the integer validation secret and returns the resulting
     * account.
     */
    Single<Account> login(String phoneNumber, int validationSecret);

    /**
     * Completes when the backend accepts the token request and emits no value.
     */
    Completable requestToken(String phoneNumber, String magic);

    Single<User> currentUser();

    /**
     * Emits whether a token is held.
     */
    Single<Boolean> hasToken();
}
