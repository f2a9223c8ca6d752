/*
 * Jackson models for the tier list: champion stats, each typed as pick, win or ban rate, plus the
 * total number of games.
 */
package com.renbemex.lolsumo.network.rest.tierlist

import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.domain.model.Champion

data class TierListResponse(
        @JsonProperty("stats") val stats: List<TierStatResponse>?,
        @JsonProperty("total_games") val totalGames: Long?)

data class TierStatResponse(
        @JsonProperty("type") val type: TierType?,
        @JsonProperty("rate") val rate: Float?,
        @JsonProperty("champion") val champion: Champion)

enum class TierType {
    @JsonProperty("pick_rate") PICK_RATE,
    @JsonProperty("win_rate") WIN_RATE,
    @JsonProperty("ban_rate") BAN_RATE
}
