package com.renbemex.lolsumo.analytics;

import com.crashlytics.android.a_2;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerName;
import com.renbemex.lolsumo.error.NoSummonerFoundException;

import retrofit2.HttpException;

public class CrashReporter {
    private final a_2 crashlytics;

    public CrashReporter(a_2 c) {
        crashlytics = c;
    }

    /**
     * A failure while reading the region, such as a null region, is recorded rather than thrown.
     */
    public void setRegion(Region region) {
        try {
            crashlytics.c.a("region", region.getApiValue());
        } catch (Throwable t) {
            crashlytics.c.a(t);
        }
    }

    /**
     * Passes null as the value for the "region" key.
     */
    public void clearRegion() {
        crashlytics.c.a("region", null);
    }

    public void setSummonerName(SummonerName name) {
        try {
            crashlytics.c.a("summoner_name", name.toString());
        } catch (Throwable t) {
            crashlytics.c.a(t);
        }
    }

    public void clearSummonerName() {
        crashlytics.c.a("summoner_name", null);
    }

    /**
     * HttpException and NoSummonerFoundException are never recorded; all other throwables are
     * passed on.
     */
    public void recordException(Throwable error) {
        if (!(error instanceof HttpException) && !(error instanceof NoSummonerFoundException)) {
            crashlytics.c.a(error);
        }
    }

    public void log(String message) {
        crashlytics.c.a(message);
    }
}
