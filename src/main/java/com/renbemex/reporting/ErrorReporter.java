/*
 * A single-method contract for passing a caught Throwable on for reporting.
 */
package com.renbemex.reporting;

/** Sends errors to the crash reporter. */
public interface ErrorReporter {
    void reportError(Throwable error);
}
