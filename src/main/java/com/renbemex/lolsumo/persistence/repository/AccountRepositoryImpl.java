/*
 * Every operation is a deferred Single that reads or writes the same preferences entry when
 * subscribed, so each subscription repeats the work and sees the latest stored JSON. readAccount
 * is the one decoding path shared by activeAccount, updateUser and premiumUser, and save is the
 * only place that emits on the action subject.
 */
package com.renbemex.lolsumo.persistence.repository;

import android.accounts.AccountManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.domain.repository.AccountAction;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.persistence.PreferencesController;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

/**
 * Keeps the session's account as JSON in the preferences under one key; saving an account is
 * reported as a login to the account action trackers. Without a stored account, activeAccount
 * fails with NoSuchElementException and the user is not premium. The account manager the module
 * passes is not used.
 */
public final class AccountRepositoryImpl implements IAccountRepository {
    private static final String ACCOUNT_KEY = "ACCOUNT";

    private final PreferencesController preferences;
    private final ObjectMapper jsonMapper;
    /**
     * A hot subject: a tracker only receives logins saved after it subscribed, and nothing is
     * replayed.
     */
    private final PublishSubject<AccountAction> actions = PublishSubject.create();

    public AccountRepositoryImpl(AccountManager accountManager, PreferencesController preferences, ObjectMapper jsonMapper) {
        this.preferences = preferences;
        this.jsonMapper = jsonMapper;
    }

    @Override
    public Single<Account> save(final Account account) {
        return Single.fromCallable(new Callable<Account>() {
            @Override
            public Account call() throws Exception {
                // The JSON is stored before the login event goes out, so a tracker that reacts by
                // reading the account already finds the new one.
                preferences.putString(ACCOUNT_KEY, jsonMapper.writeValueAsString(account));
                actions.onNext(new AccountAction.Login(account));
                return account;
            }
        });
    }

    @Override
    public Single<Account> activeAccount() {
        return Single.fromCallable(new Callable<Account>() {
            @Override
            public Account call() throws Exception {
                return readAccount();
            }
        });
    }

    @Override
    public Single<User> updateUser(final User user) {
        return Single.fromCallable(new Callable<User>() {
            @Override
            public User call() throws Exception {
                // Fails with NoSuchElementException when no account is stored; an update never
                // emits a login event.
                Account account = readAccount();
                // Token and logged-in data are kept from the stored account and only the user part
                // is replaced.
                preferences.putString(ACCOUNT_KEY,
                        jsonMapper.writeValueAsString(new Account(account.getToken(), account.getUserLogged(), user)));
                return user;
            }
        });
    }

    @Override
    public Single<Boolean> hasAccount() {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return preferences.getString(ACCOUNT_KEY) != null;
            }
        });
    }

    @Override
    public Single<Boolean> premiumUser() {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The null check short-circuits, so having no account answers false instead of
                // failing in readAccount.
                return preferences.getString(ACCOUNT_KEY) != null && readAccount().premiumAccess();
            }
        });
    }

    @Override
    public Observable<AccountAction> accountActionsTracker() {
        // hide keeps callers from casting back to the subject and pushing their own actions.
        return actions.hide();
    }

    private Account readAccount() throws IOException {
        String json = preferences.getString(ACCOUNT_KEY);
        if (json == null) {
            throw new NoSuchElementException("No account stored");
        }
        // A stored value Jackson cannot parse fails the calling Single with the IOException.
        return jsonMapper.readValue(json, Account.class);
    }
}
