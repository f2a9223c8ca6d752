/*
 * Summoners come as Observables, and deletion signals only completion. In SummonerRepositoryImpl,
 * summoners lists the active one first, latestSummoner is the last added, and activeSummoner fails
 * when none is active.
 */
package com.renbemex.lolsumo.persistence.repository;

import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The summoners the user added, kept on the device; fetchSummoner looks a new one up on the backend.
 */
public interface ISummonerRepository {
    Observable<SummonerBaseData> fetchSummoner(String summonerName, Region region);

    Observable<SummonerBaseData> activeSummoner();

    Observable<SummonerBaseData> latestSummoner();

    Observable<List<SummonerBaseData>> summoners();

    /** Stores the summoner; an active one becomes the only active summoner. */
    Observable<SummonerBaseData> updateSummoner(SummonerBaseData summoner);

    Completable deleteSummoner(SummonerBaseData summoner);
}
