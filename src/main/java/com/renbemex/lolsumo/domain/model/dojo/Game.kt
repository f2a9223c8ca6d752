package com.renbemex.lolsumo.domain.model.dojo

import com.renbemex.lolsumo.domain.model.PressureMap
import com.renbemex.lolsumo.domain.model.TeamMember
import com.renbemex.lolsumo.network.rest.Guide

/** The game the player is in right now, with the build guide and the tactical map it comes with. */
data class Game(val type: GameType, val title: String, val detail: GameDetail,
                val guide: Guide?, val pressureMap: PressureMap?) {

    /** The enemies in the player's lane: the initial selection of the lane screen. */
    fun enemies(): List<TeamMember> = detail.enemyTeam.filter { it.lane == detail.player.lane }
}
