/*
 * Pairs the tactical map's participants with the lane pressure read from JSON.
 */
package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PressureMap(
        @JsonProperty("participants") val participants: List<Participant>,
        @JsonProperty("pressure") val pressure: Pressure)
