/*
 * Callbacks a login flow drives on its screen: the token progress, three kinds of error, the
 * next-button mode, and the two step changes, once the SMS token is requested and once login
 * completes.
 */
package com.renbemex.lolsumo.ui.account;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;

/**
 * The phone login screen: phone entry, then the SMS token.
 */
public interface LoginView {
    ThreadExecutor executor();

    /** finish: the button ends the login (token step) rather than moving on. */
    void updateNextButton(boolean finish);

    void displayTokenProgress();

    void hideTokenProgress();

    void displayPhoneError();

    void displayNetworkError();

    void displayTokenValidationError();

    /** The SMS token was sent: the screen moves on to the token step. */
    void tokenRequestSent();

    /** Login is complete. */
    void finishTokenScreen();
}
