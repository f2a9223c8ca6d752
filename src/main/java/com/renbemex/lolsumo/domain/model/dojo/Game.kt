package com.renbemex.lolsumo.domain.model.dojo

import com.renbemex.lolsumo.domain.model.TeamMember

/** The game the player is in right now. */
data class Game(val type: GameType, val title: String, val detail: GameDetail) {

    /** The enemies in the player's lane: the initial selection of the lane screen. */
    fun enemies(): List<TeamMember> = detail.enemyTeam.filter { it.lane == detail.player.lane }
}
