/*
 * Retrofit declarations of the live-game endpoints; each returns an Observable that emits the one
 * parsed body, which GameRestRepository maps to models.
 */
package com.renbemex.lolsumo.network.game;

import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.Region;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The live game (Dojo). Built on the second Retrofit, whose client polls the answers that the
 * backend prepares asynchronously.
 */
public interface GameRest {
    /**
     * Retrofit repeats a list query, so enemies [1, 2] goes out as enemies[]=1&enemies[]=2. Region
     * and lane are turned into strings by the configured converter or by toString.
     */
    @GET("/api/current_game")
    Observable<GameResponseWrapper> currentGame(@Query("region") Region region, @Query("lane") Lane lane, @Query("enemies[]") List<Integer> enemiesId);

    @GET("/api/opponent_performance/{championId}")
    Observable<OpponentExperienceWrapper> opponentExperience(@Path("championId") int championId);

    @GET("/api/matchups")
    Observable<MatchupsResponse> matchups();

    @GET("/api/matchups/{role}")
    Observable<MatchupDetailResponse> matchupDetail(@Path("role") String role);
}
