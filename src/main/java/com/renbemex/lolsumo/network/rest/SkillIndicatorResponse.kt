/*
 * Carries a player's skill statistics read from JSON, with nullable statistics for a compared
 * opponent.
 */
package com.renbemex.lolsumo.network.rest

import com.renbemex.lolsumo.domain.model.SummonerSkillStatistics
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonRootName

/**
 * Jackson uses this root name only when the mapper has root wrapping or unwrapping enabled.
 */
@JsonRootName("skill_indicator")
data class SkillIndicatorResponse(@JsonProperty("stats") val playerSkillIndicator: SummonerSkillStatistics,
                                  @JsonProperty("compared") val opponentSkillIndicator: SummonerSkillStatistics?)
