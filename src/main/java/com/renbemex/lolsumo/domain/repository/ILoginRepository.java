/*
 * Declares the login contract as RxJava types: requesting a token only completes, while guest
 * creation and phone login each emit an Account.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ILoginRepository {
    Completable requestToken(String phoneNumber, String adId);

    Single<Boolean> deleteToken();

    Single<Account> createGuestUser(String adId);

    Single<Account> login(String phoneNumber, int password);

    Single<User> user();
}
