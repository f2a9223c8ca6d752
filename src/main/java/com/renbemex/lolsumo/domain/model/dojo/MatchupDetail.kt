package com.renbemex.lolsumo.domain.model.dojo

import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType

/** yourRole marks the lane the player is favoured in. */
data class MatchupDetail(
        val teamDetail: MatchupDetailInfo,
        val enemyDetail: MatchupDetailInfo,
        val role: RoleType,
        val yourRole: Boolean)
