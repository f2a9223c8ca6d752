/*
 * Reports each error twice: first to logcat at error level with its stack trace, then to
 * Crashlytics as a logged non-fatal exception.
 */
package com.renbemex.reporting;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class ErrorReporterImpl implements ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private final Crashlytics crashlytics;

    public ErrorReporterImpl(Crashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    @Override
    public void reportError(Throwable error) {
        // String.valueOf turns a missing message into the text "null" instead of passing null to
        // Log.e.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
        crashlytics.core.logException(error);
    }
}
