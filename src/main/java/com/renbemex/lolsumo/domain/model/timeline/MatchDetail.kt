package com.renbemex.lolsumo.domain.model.timeline

import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.domain.model.Lane

/**
 * One played match with the player's statistics; comparedId is the match it is compared with.
 */
data class MatchDetail(
        val comparedId: Long,
        val champion: Champion,
        val lane: Lane,
        val info: MatchInfo,
        val stats: List<MatchStats>)
