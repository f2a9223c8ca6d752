/*
 * One side of a matchup: record, win rate, badges, rank, champion and preferred roles. winRate is
 * stored as given, not computed from wins and losses.
 */
package com.renbemex.lolsumo.domain.model.dojo

import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.domain.model.summoner.SummonerRank

data class MatchupDetailInfo(
        val wins: Int,
        val losses: Int,
        val winRate: Double,
        val badges: List<MatchupBadge>,
        val rank: SummonerRank,
        val champion: Champion,
        val preferredRoles: List<MatchupRole>)
