package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unwraps the Match nested under the "summoner_game_stat" key.
 */
data class MatchWrapper (@JsonProperty("summoner_game_stat") val match: Match)
