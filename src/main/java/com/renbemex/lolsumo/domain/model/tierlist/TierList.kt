/*
 * The top picked, winning and banned champions over totalGames games.
 */
package com.renbemex.lolsumo.domain.model.tierlist

data class TierList(val totalGames: Long, val topPicks: List<TierStat>, val topWins: List<TierStat>, val topBans: List<TierStat>)
