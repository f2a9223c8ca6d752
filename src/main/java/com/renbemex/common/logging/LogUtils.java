/*
 * Writes each message to the Android log under one fixed tag, then passes the same text to the
 * given LolsumoLogger.
 */
package com.renbemex.common.logging;

import android.util.Log;

import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

/**
 * Message logging with an Android log priority. Callers use the default-argument form: bit 2 of
 * mask set means the priority was left out (DEBUG for log, ERROR for logError).
 */
public final class LogUtils {
    private static final String TAG = "Lolsumo";

    private LogUtils() {
    }

    public static void log(LolsumoLogger logger, String message, int priority, int mask, Object marker) {
        // A mask of 2 or 3 has the 2 bit set, so the caller's priority is ignored; with a mask of
        // 0 or 1 it is used as given.
        Log.println((mask & 2) != 0 ? Log.DEBUG : priority, TAG, message);
        logger.log(message);
    }

    public static void logError(LolsumoLogger logger, String message, int priority, int mask, Object marker) {
        Log.println((mask & 2) != 0 ? Log.ERROR : priority, TAG, message);
        logger.log(message);
    }
}
