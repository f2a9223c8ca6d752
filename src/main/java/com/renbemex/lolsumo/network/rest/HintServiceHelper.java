/*
 * Wraps SummonerHintService so that callers get the summoner hint response itself rather than its
 * wrapper. getSummonerHint forwards the summoner, region and champion ids to the service. It then
 * maps each emitted wrapper through the shared unwrapping function.
 */
package com.renbemex.lolsumo.network.rest;

import com.renbemex.lolsumo.domain.model.ChampionLolId;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.SummonerLolId;

import retrofit.http.Query;

import rx.Observable;

public final class HintServiceHelper {
    private final SummonerHintService service;

    public HintServiceHelper( SummonerHintService service) {
        this.service = service;
    }

    public final SummonerHintService getService() {
        return this.service;
    }

    public final Observable<SummonerHintService$SummonerHintResponse> getSummonerHint( @Query("summoner_id") SummonerLolId summonerId,  @Query("region") Region region,  @Query("champion_id") ChampionLolId championId) {
        Observable summonerHint = this.service.getSummonerHint(summonerId, region, championId).map(HintServiceHelper$getSummonerHint$1.INSTANCE);
        return summonerHint;
    }
}
