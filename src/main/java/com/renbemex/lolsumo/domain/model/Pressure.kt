package com.renbemex.lolsumo.domain.model

import com.fasterxml.jackson.annotation.JsonProperty

/** Lane pressure seen from one side: positive values mean that side is ahead in the lane. */
data class Pressure(
        @JsonProperty("from") val from: Side,
        @JsonProperty("top") val top: Int,
        @JsonProperty("middle") val middle: Int,
        @JsonProperty("bottom") val bottom: Int)
