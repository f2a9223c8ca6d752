/*
 * Logging contract with a settable tag; each implementation decides which calls reach the Android
 * log, breadcrumbs or an error reporter.
 */
package com.renbemex.lolsumo.ui.logging;

import com.renbemex.lolsumo.domain.model.account.Account;

/**
 * The app's log: messages go to the Android log and the crash reporter's breadcrumbs, errors to
 * the crash reporter.
 */
public interface LolsumoLogger {
    void setTag(String tag);

    void log(String message);

    void log(Throwable error);

    void logError(Throwable error);

    void logException(Throwable error);

    void logScreenName(String screenName);

    void setUser(Account account);

    void clearUser();
}
