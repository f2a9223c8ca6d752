/*
 * Wraps a Crashlytics instance to set and clear region and summoner name as custom keys, write log
 * lines and record exceptions, dropping HTTP and no-summoner errors.
 */
package com.renbemex.lolsumo.analytics;

import com.crashlytics.android.Crashlytics;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerName;
import com.renbemex.lolsumo.error.NoSummonerFoundException;

import retrofit2.HttpException;

public class CrashReporter {
    private final Crashlytics crashlytics;

    public CrashReporter(Crashlytics c) {
        crashlytics = c;
    }

    public void setRegion(Region region) {
        try {
            // Any failure here, such as a null region, is logged to Crashlytics instead of thrown,
            // so setting the key never breaks the caller.
            crashlytics.core.setString("region", region.getApiValue());
        } catch (Throwable t) {
            crashlytics.core.logException(t);
        }
    }

    public void clearRegion() {
        crashlytics.core.setString("region", null);
    }

    public void setSummonerName(SummonerName name) {
        try {
            crashlytics.core.setString("summoner_name", name.toString());
        } catch (Throwable t) {
            crashlytics.core.logException(t);
        }
    }

    public void clearSummonerName() {
        crashlytics.core.setString("summoner_name", null);
    }

    public void recordException(Throwable error) {
        // Retrofit HttpException and NoSummonerFoundException are dropped. Everything else is
        // logged, including each consent-check failure routed here by EventTracker's errorHandler.
        if (!(error instanceof HttpException) && !(error instanceof NoSummonerFoundException)) {
            crashlytics.core.logException(error);
        }
    }

    public void log(String message) {
        crashlytics.core.log(message);
    }
}
