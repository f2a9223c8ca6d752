/*
 * Observable queries around a live game: the current game found from a region, a lane and a list
 * of integer ids, an opponent's experience by champion id, and matchup data in summary or per
 * RoleType.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.domain.model.dojo.Matchup;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.domain.model.dojo.OpponentExperience;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;

import java.util.List;

import io.reactivex.Observable;

public interface IGameInteractor {
    Observable<Game> currentGame(Region region, Lane lane, List<Integer> enemiesId);

    Observable<OpponentExperience> opponentExperience(int championId);

    Observable<Matchup> matchup();

    Observable<MatchupDetail> matchupDetail(RoleType roleType);
}
