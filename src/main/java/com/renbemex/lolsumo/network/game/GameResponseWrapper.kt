package com.renbemex.lolsumo.network.game

import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.domain.model.Lane
import com.renbemex.lolsumo.domain.model.PressureMap
import com.renbemex.lolsumo.domain.model.summoner.SummonerRank
import com.renbemex.lolsumo.network.rest.Guide
import com.renbemex.lolsumo.network.rest.QueueType

/**
 * Unwraps the game response nested under the "current_game_guides" key.
 */
data class GameResponseWrapper(
        @JsonProperty("current_game_guides") val gameResponse: CurrentGameResponse
)

/**
 * queue tells the game type; the player and the enemy team each with champion, rank and lane; the
 * player's build guide and the tactical map.
 */
data class CurrentGameResponse(
        @JsonProperty("queue") val queue: QueueType?,
        @JsonProperty("title") val title: String?,
        @JsonProperty("player") val player: TeamMemberResponse,
        @JsonProperty("enemy_team") val enemyTeam: List<TeamMemberResponse>?,
        @JsonProperty("guide") val guide: Guide?,
        @JsonProperty("pressure_map") val pressureMap: PressureMap?)

data class TeamMemberResponse(
        @JsonProperty("champion") val champion: Champion,
        @JsonProperty("tier") val tier: SummonerRank.Tier?,
        @JsonProperty("division") val division: SummonerRank.Division?,
        @JsonProperty("lane") val lane: Lane?)
