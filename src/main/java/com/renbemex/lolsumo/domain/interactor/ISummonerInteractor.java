/*
 * Manages the user's saved summoners as Observable streams, beside whatever SummonerUseCase adds.
 * Several methods pair up with similar names and signatures, such as saveSummoner and addSummoner,
 * or summoners and getSummoners.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The summoners the user added and the active one among them.
 */
public interface ISummonerInteractor extends SummonerUseCase {
    Observable<SummonerBaseData> saveSummoner(String summonerName, Region region);

    /**
     * StartupInteractor takes only the first emission; an empty stream or a
     * NoSummonerFoundException there means no summoner was added.
     */
    Observable<SummonerBaseData> activeSummoner();

    Completable deleteSummoner(SummonerBaseData summoner);

    Observable<SummonerBaseData> summonerUpdate(SummonerBaseData summoner);

    Observable<SummonerBaseData> latestSummoner();

    Observable<List<SummonerBaseData>> summoners();

    Observable<SummonerBaseData> addSummoner(String summonerName, Region region);

    Observable<List<SummonerBaseData>> getSummoners();

    Observable<SummonerBaseData> observeSummoner();

    Observable<SummonerBaseData> getActiveSummoner();

    Observable<SummonerBaseData> getSummonerBaseData();

    Observable<SummonerBaseData> setActiveSummoner(SummonerBaseData summoner);

    Observable<SummonerBaseData> updateSummoner(SummonerBaseData summoner);
}
