package com.renbemex.lolsumo.network.rest

import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.domain.model.Match

/**
 * Unwraps the Match nested under the "summoner_game_stat" key.
 */
data class MatchWrapper (@JsonProperty("summoner_game_stat") val match: Match)
