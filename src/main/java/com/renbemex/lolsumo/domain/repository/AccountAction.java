/*
 * Account events limited to two kinds: Login carries the Account involved and Logout carries
 * nothing; IAccountRepository.accountActionsTracker emits them.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.account.Account;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AccountAction {

    private AccountAction() {
    }

    /**
     * Login and Logout pass null here; the marker only selects this overload and is never read.
     */
    public AccountAction(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class Login extends AccountAction {

        private final Account account;

        public final Account getAccount() {
            return this.account;
        }

        public Login(Account account) {
            super(null);
            this.account = account;
        }
    }

    public static final class Logout extends AccountAction {

        public Logout() {
            super(null);
        }
    }
}
