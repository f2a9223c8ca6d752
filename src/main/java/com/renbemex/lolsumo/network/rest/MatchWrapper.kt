package com.renbemex.lolsumo.network.rest

import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.domain.model.EnumBadge
import com.renbemex.lolsumo.domain.model.Lane

/**
 * Unwraps the Match nested under the "summoner_game_stat" key.
 */
data class MatchWrapper (@JsonProperty("summoner_game_stat") val match: Match)

/** One played game of the match history: champion, lane, queue and the graded stats. */
data class Match(
        @JsonProperty("id") val id: Long,
        @JsonProperty("compared_id") val comparedId: Long?,
        @JsonProperty("champion") val champion: Champion,
        @JsonProperty("lane") val lane: Lane?,
        @JsonProperty("queue") val queue: QueueType?,
        @JsonProperty("stats") val stats: List<MatchStatResponse>?)

/** type is one of creep_score, gold, kda_ratio, kill_participation, wards. */
data class MatchStatResponse(
        @JsonProperty("type") val type: String,
        @JsonProperty("value") val value: Double?,
        @JsonProperty("badge") val badge: EnumBadge?,
        @JsonProperty("spi") val spi: Int?,
        @JsonProperty("detail") val detail: List<MatchStatValueResponse>?)

/** type is one of per_minute, assists, death, kills, stealth, control. */
data class MatchStatValueResponse(
        @JsonProperty("type") val type: String,
        @JsonProperty("value") val value: Double?)
