/*
 * transform turns the wrapped response into a Game: the player and each enemy go through member to
 * become TeamMembers, and the queue goes through type to become a GameType.
 */
package com.renbemex.lolsumo.network.game;

import com.renbemex.lolsumo.domain.model.TeamMember;
import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.domain.model.dojo.GameDetail;
import com.renbemex.lolsumo.domain.model.dojo.GameType;
import com.renbemex.lolsumo.domain.model.summoner.SummonerRank;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.QueueType;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the current game. The queue decides the game type: ARAM and the 3x3 queues have their
 * own, every other queue is a normal game. A missing rank counts as unranked. The guide and the
 * pressure map pass on as they came.
 */
public class GameDataMapper implements DataMapper<GameResponseWrapper, Game> {
    @Override
    public Game transform(GameResponseWrapper input) {
        CurrentGameResponse game = input.getGameResponse();
        List<TeamMember> enemies = new ArrayList<>();
        // A null enemy team gives an empty list instead of failing.
        if (game.getEnemyTeam() != null) {
            for (TeamMemberResponse enemy : game.getEnemyTeam()) {
                enemies.add(member(enemy));
            }
        }
        // A null title becomes an empty string. The player is mapped through member and must not
        // be null, since member reads its fields directly.
        return new Game(type(game.getQueue()), game.getTitle() != null ? game.getTitle() : "",
                new GameDetail(member(game.getPlayer()), enemies), game.getGuide(), game.getPressureMap());
    }

    private static GameType type(QueueType queue) {
        // Queues are compared as enum constants. For example, RANKED_3X3 gives
        // GameType.RANKED_3X3, while any queue not listed here, or null, gives NORMAL.
        if (queue == QueueType.ARAM) {
            return GameType.ARAM;
        } else if (queue == QueueType.RANKED_3X3) {
            return GameType.RANKED_3X3;
        } else if (queue == QueueType.UNRANKED_3X3) {
            return GameType.UNRANKED_3X3;
        }
        return GameType.NORMAL;
    }

    private static TeamMember member(TeamMemberResponse member) {
        // Tier and division each fall back to NONE on their own, so a member with a tier but no
        // division keeps its tier.
        SummonerRank rank = new SummonerRank(
                member.getTier() != null ? member.getTier() : SummonerRank.Tier.NONE,
                member.getDivision() != null ? member.getDivision() : SummonerRank.Division.NONE);
        // The champion and the lane are passed on as received.
        return new TeamMember(member.getChampion(), rank, member.getLane());
    }
}
