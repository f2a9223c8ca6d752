package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.domain.repository.AccountAction;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Abstraction of all steps for the login.
 */
public interface ILoginInteractor {

    /**
     * Requests an Access-Token for this PhoneNumber.
     *
     * @param phoneNumber as String.
     * @return Completable.
     */
    Completable requestToken(String phoneNumber);

    /**
     * Login with the given phoneNumber and token.
     *
     * @param phoneNumber as String.
     * @param token       as int.
     * @return Single with Account.
     */
    Single<Account> login(String phoneNumber, int token);

    /**
     * Refreshes the token of the current account.
     */
    Single<Account> refreshToken();

    /**
     * @return current active User
     */
    Single<Account> activeAccount();

    /**
     * Updates the current user.
     */
    Single<User> updateUser();

    /**
     * Emits account actions when the user is updated.
     */
    Observable<AccountAction> onUserUpdate();

    /* Premium Access */

    /**
     * Creates a new Account if there is no active one.
     */
    Single<Boolean> createAccountIfNeeded();

    /**
     * @return true if premium access should be possible
     */
    Single<Boolean> premiumAccess();

    /**
     * @return true if the current user is a premium user
     */
    Single<Boolean> isUserPremium();
}
