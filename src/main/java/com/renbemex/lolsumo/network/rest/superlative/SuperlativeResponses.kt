/*
 * Jackson models for a summoner's superlatives: the list, the detail wrapper around one
 * superlative, and each superlative's achievements.
 */
package com.renbemex.lolsumo.network.rest.superlative

import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.domain.model.Champion

/**
 * The list itself is non-null, and the repository iterates it directly.
 */
data class SuperlativesResponse(@JsonProperty("superlatives") val superlatives: List<SuperlativeResponse>)

data class SuperlativeDetailResponse(@JsonProperty("superlative") val superlative: SuperlativeResponse)

/** kind is one of make_it_rain, farm_master, ... ; unknown kinds are dropped by the mapper. */
data class SuperlativeResponse(
        @JsonProperty("id") val id: Long?,
        @JsonProperty("kind") val kind: String?,
        @JsonProperty("achievements") val achievements: List<SuperlativeAchievementsResponse>?)

/**
 * Every achievement field is nullable, including the champion.
 */
data class SuperlativeAchievementsResponse(
        @JsonProperty("value") val value: Float?,
        @JsonProperty("count") val count: Int?,
        @JsonProperty("champion") val champion: Champion?)
