/*
 * Reads the live game, the opponent experience and the matchups from GameRest and maps each body
 * to a Dojo model. It then applies the base class's networkError transformer and subscribeOn, in
 * that order, so each Observable runs its request only when subscribed. The mappers are injected;
 * only the opponent experience is mapped inline, through info.
 */
package com.renbemex.lolsumo.network.game;

import com.renbemex.lolsumo.domain.exception.GameNotFoundException;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.EnumBadge;
import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.domain.model.dojo.Matchup;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.domain.model.dojo.OpponentExperience;
import com.renbemex.lolsumo.domain.model.dojo.OpponentExperienceInfo;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.domain.repository.GameRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.HttpException;

/**
 * The live game and its matchups, read through GameRest (whose client polls answers the backend
 * is still preparing) and mapped to the Dojo's models.
 */
public class GameRestRepository extends BaseRestRepository implements GameRepository {
    private final GameRest gameRest;
    private final DataMapper<GameResponseWrapper, Game> gamesMapper;
    private final DataMapper<MatchupDetailResponse, MatchupDetail> matchupDetailMapper;
    private final DataMapper<MatchupsResponse, Matchup> matchupsMapper;

    /**
     * The executor and the error helper go to BaseRestRepository, which supplies the networkError
     * and subscribeOn transformers used below.
     */
    public GameRestRepository(GameRest gameRest, DataMapper<GameResponseWrapper, Game> gamesMapper,
                              DataMapper<MatchupDetailResponse, MatchupDetail> matchupDetailMapper,
                              DataMapper<MatchupsResponse, Matchup> matchupsMapper,
                              NetworkErrorHelper networkErrorHelper, ThreadExecutor executor) {
        super(executor, networkErrorHelper);
        this.gameRest = gameRest;
        this.gamesMapper = gamesMapper;
        this.matchupDetailMapper = matchupDetailMapper;
        this.matchupsMapper = matchupsMapper;
    }

    @Override
    public Observable<Game> currentGame(Region region, Lane lane, List<Integer> enemiesId) {
        // The 404 check runs before networkError, so that transformer receives
        // GameNotFoundException instead of the raw HttpException; any other error, e.g. a 500,
        // passes on unchanged.
        return gameRest.currentGame(region, lane, enemiesId).map(gamesMapper::transform)
                .onErrorResumeNext((Throwable error) -> Observable.error(isNotFound(error) ? new GameNotFoundException() : error))
                .compose(this.<Game>networkError()).compose(this.<Game>subscribeOn());
    }

    @Override
    public Observable<OpponentExperience> opponentExperience(int championId) {
        // Both halves of the wrapper's performance go through info, so a null badge or match id
        // never reaches OpponentExperienceInfo.
        return gameRest.opponentExperience(championId)
                .map(wrapper -> new OpponentExperience(info(wrapper.getPerformance().getSubject()),
                        info(wrapper.getPerformance().getOpponent())))
                .compose(this.<OpponentExperience>networkError()).compose(this.<OpponentExperience>subscribeOn());
    }

    @Override
    public Observable<Matchup> matchup() {
        // Unlike currentGame, a 404 here is not converted and reaches networkError as an
        // HttpException.
        return gameRest.matchups().map(matchupsMapper::transform)
                .compose(this.<Matchup>networkError()).compose(this.<Matchup>subscribeOn());
    }

    @Override
    public Observable<MatchupDetail> matchupDetail(RoleType roleType) {
        // The role type's string value is the only input and fills the {role} path segment.
        return gameRest.matchupDetail(roleType.getValue()).map(matchupDetailMapper::transform)
                .compose(this.<MatchupDetail>networkError()).compose(this.<MatchupDetail>subscribeOn());
    }

    /** The backend answers 404 for a summoner who is in no game. */
    private static boolean isNotFound(Throwable error) {
        // Only an HttpException carries a status code, so a network failure such as an IOException
        // is never treated as not found.
        return error instanceof HttpException && ((HttpException) error).code() == 404;
    }

    /** Without a badge or a match, the info shows the plain recent-performance text. */
    private static OpponentExperienceInfo info(OpponentExperienceInfoResponse response) {
        // For example, a response with no badge and no match id yields EnumBadge.EMPTY and match
        // id 0, while the champion is passed on as is.
        return new OpponentExperienceInfo(response.getBadge() != null ? response.getBadge() : EnumBadge.EMPTY,
                response.getChampion(), response.getMatchId() != null ? response.getMatchId() : 0L);
    }
}
