/*
 * Exposes the common LogUtils under a nested class of the same name, passing every argument
 * through unchanged.
 */
package com.renbemex.logging;

import com.renbemex.lolsumo.ui.logging.LolsumoLogger;

public final class Logger {
    private Logger() {
    }

    /** Same as com.renbemex.common.logging.LogUtils. */
    public static final class LogUtils {
        private LogUtils() {
        }

        public static void log(LolsumoLogger logger, String message, int priority, int mask, Object marker) {
            // Fully qualified because the nested class's own name hides the common LogUtils here.
            com.renbemex.common.logging.LogUtils.log(logger, message, priority, mask, marker);
        }
    }
}
