/*
 * Logs to the Android log under a mutable tag and forwards entries to Crashlytics or an
 * ErrorReporter. Messages and warnings become Crashlytics breadcrumbs, while errors and exceptions
 * go to the reporter with no breadcrumb. The user id is kept as a Crashlytics key.
 */
package com.renbemex.lolsumo.ui.logging;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.PushInteractor;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.reporting.ErrorReporter;

public class LolsumoLoggerImpl implements LolsumoLogger {
    private final Crashlytics crashlytics;
    private final ErrorReporter errorReporter;
    /**
     * Used until setTag replaces it; the tag is shared by every later call on this instance.
     */
    private String tag = "Lolsumo";

    public LolsumoLoggerImpl(Crashlytics crashlytics, ErrorReporter errorReporter,
                             ILoginInteractor loginInteractor, PushInteractor pushInteractor) {
        this.crashlytics = crashlytics;
        this.errorReporter = errorReporter;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        Log.d(tag, message);
        crashlytics.core.log(message);
    }

    @Override
    public void log(Throwable error) {
        // String.valueOf turns a null message into the text "null".
        Log.w(tag, String.valueOf(error.getMessage()), error);
        // The breadcrumb is the throwable's toString, its class name and message, without the
        // stack trace.
        crashlytics.core.log(String.valueOf(error));
    }

    @Override
    public void logError(Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
        // This is the only path to the error reporter; logException reaches it through here as
        // well.
        errorReporter.reportError(error);
    }

    @Override
    public void logException(Throwable error) {
        logError(error);
    }

    @Override
    public void logScreenName(String screenName) {
        // Goes through log(String), so screen names reach both the debug log and the breadcrumbs;
        // for example, "Screen MatchActivity".
        log("Screen " + screenName);
    }

    @Override
    public void setUser(Account account) {
        // An account with no user stores null, the same value clearUser stores.
        crashlytics.core.setString("user_id", account.getUser() != null ? account.getUser().getId() : null);
    }

    @Override
    public void clearUser() {
        crashlytics.core.setString("user_id", null);
    }
}
