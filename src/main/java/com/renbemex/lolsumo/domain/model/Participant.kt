package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A player on the tactical map; strongest marks the strongest player of the game. */
data class Participant(
        @JsonProperty("champion") val champion: Champion,
        @JsonProperty("team") val team: Side,
        @JsonProperty("role") val role: String?,
        @JsonProperty("strongest") val strongest: Boolean)
