/*
 * Account storage keyed by Integer through the generic Repository, adding the active account, user
 * updates, account and premium checks, and a stream of AccountAction login and logout events.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.persistence.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface IAccountRepository extends Repository<Account, Integer> {

    Single<Account> activeAccount();

    Single<User> updateUser(User userInfo);

    Single<Boolean> hasAccount();

    Single<Boolean> premiumUser();

    Observable<AccountAction> accountActionsTracker();
}
