/*
 * Supplies game data (current game, opponent experience, matchups and matchup details) by passing
 * each request to the injected GameRepository. Only the matchup stream gets extra handling: each
 * emitted Matchup is checked by MatchupValidator, so an empty detail turns into a stream error.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.domain.model.dojo.Matchup;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.domain.model.dojo.OpponentExperience;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.domain.repository.GameRepository;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GameInteractor implements IGameInteractor {

    private final GameRepository gameRepository;

    public GameInteractor(@NotNull GameRepository gameRepository) {
        // A null repository fails here at construction, before the field is assigned, instead of
        // on the first query.
        Intrinsics.checkParameterIsNotNull(gameRepository, "gameRepository");
        this.gameRepository = gameRepository;
    }

    @Override
    @NotNull
    public Observable<Game> currentGame(@Nullable Region region, @Nullable Lane lane, @Nullable List<Integer> enemiesId) {
        // The nullable region, lane and enemy list are forwarded unchanged.
        return gameRepository.currentGame(region, lane, enemiesId);
    }

    @Override
    @NotNull
    public Observable<OpponentExperience> opponentExperience(int championId) {
        return gameRepository.opponentExperience(championId);
    }

    @Override
    @NotNull
    public Observable<Matchup> matchup() {
        // If a matchup's detail is empty, the validator throws NoMatchupDataException inside
        // doOnNext. RxJava delivers it as onError and ends the stream, so subscribers get an error
        // rather than an empty matchup.
        Observable<Matchup> doOnNext = gameRepository.matchup().doOnNext(MatchupValidator.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(doOnNext, "gameRepository.matchup()\u2026oMatchupDataException() }");
        return doOnNext;
    }

    @Override
    @NotNull
    public Observable<MatchupDetail> matchupDetail(@NotNull RoleType roleType) {
        // A null roleType is rejected here, before the repository is called.
        Intrinsics.checkParameterIsNotNull(roleType, "roleType");
        return gameRepository.matchupDetail(roleType);
    }
}
