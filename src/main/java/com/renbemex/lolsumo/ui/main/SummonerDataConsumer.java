/*
 * An untyped RxJava Consumer that casts each emitted value to SummonerBaseData and copies its
 * region and name into the CrashReporter; a value of any other type makes accept throw
 * ClassCastException.
 */
package com.renbemex.lolsumo.ui.main;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;

import io.reactivex.functions.Consumer;

public class SummonerDataConsumer implements Consumer {

    private final CrashReporter analytics;

    @Override
    public void accept(Object o) throws Exception {
        trackSummoner((SummonerBaseData) o);
    }

    public SummonerDataConsumer(CrashReporter analytics) {
        this.analytics = analytics;
    }

    public void trackSummoner(SummonerBaseData summoner) {
        analytics.setRegion(summoner.getRegion());
        analytics.setSummonerName(summoner.getName());
    }
}
