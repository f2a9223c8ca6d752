/*
 * Handles an error passed to an RxJava Consumer by clearing the summoner name and region held by
 * the CrashReporter. The Throwable itself is not read.
 */
package com.renbemex.lolsumo.ui.main;

import com.renbemex.lolsumo.analytics.CrashReporter;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer {
    private final CrashReporter analyticsTracker;

    public ErrorConsumer(CrashReporter analyticsReporter) {
        this.analyticsTracker = analyticsReporter;
    }

    public void logError(Throwable error) {
        this.analyticsTracker.clearSummonerName();
        this.analyticsTracker.clearRegion();
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast means any value that is not a Throwable throws a ClassCastException here.
        this.logError((Throwable)o);
    }
}
