/*
 * Wraps two repositories and the advertising id service. Login data comes from LoginRepository,
 * and every account or user it returns is written through IAccountRepository before being emitted,
 * so the stored account stays in step with the backend.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.ads.IdfaService;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.domain.repository.AccountAction;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.domain.repository.LoginRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Logs in over the backend and keeps the account on the device. Without a login the user gets a
 * guest account, made with the advertising id.
 */
public class LoginInteractor implements ILoginInteractor {
    private final LoginRepository loginRepository;
    private final IAccountRepository accountRepository;
    private final IdfaService idfaService;

    public LoginInteractor(LoginRepository loginRepository, IAccountRepository accountRepository, IdfaService idfaService) {
        this.loginRepository = loginRepository;
        this.accountRepository = accountRepository;
        this.idfaService = idfaService;
    }

    @Override
    public Completable requestToken(String phoneNumber) {
        // The ad id is fetched first and sent along with the phone number; if retrieving it fails,
        // no token request is made.
        return idfaService.retrieveIDFA().flatMapCompletable(adId -> loginRepository.requestToken(phoneNumber, adId));
    }

    @Override
    public Single<Account> login(String phoneNumber, int token) {
        // Emits what save returns, not the raw login result, so subscribers see the stored
        // account.
        return loginRepository.login(phoneNumber, token).flatMap(accountRepository::save);
    }

    /** Reloads the user from the backend into the stored account, which it then emits. */
    @Override
    public Single<Account> refreshToken() {
        return updateUser().flatMap(user -> accountRepository.activeAccount());
    }

    @Override
    public Single<Account> activeAccount() {
        return accountRepository.activeAccount();
    }

    @Override
    public Single<User> updateUser() {
        return loginRepository.currentUser().flatMap(accountRepository::updateUser);
    }

    @Override
    public Observable<AccountAction> onUserUpdate() {
        return accountRepository.accountActionsTracker();
    }

    @Override
    public Single<Boolean> createAccountIfNeeded() {
        // True only when a guest account was just made; false when one already existed. A failed
        // guest creation fails the whole Single.
        return accountRepository.hasAccount()
                .flatMap(hasAccount -> hasAccount ? Single.just(false) : guestAccount().map(account -> true));
    }

    @Override
    public Single<Boolean> premiumAccess() {
        // Reads premiumAccess off the active account, whereas isUserPremium below asks the account
        // repository directly.
        return activeAccount().map(Account::premiumAccess);
    }

    @Override
    public Single<Boolean> isUserPremium() {
        return accountRepository.premiumUser();
    }

    /**
     * Gets the ad id, then a guest user from the backend, then saves it; a failure at any step
     * ends the chain with that error.
     */
    private Single<Account> guestAccount() {
        return idfaService.retrieveIDFA()
                .flatMap(loginRepository::createGuestUser)
                .flatMap(accountRepository::save);
    }
}
