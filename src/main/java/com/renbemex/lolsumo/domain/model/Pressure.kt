package com.renbemex.lolsumo.domain.model

/** Lane pressure seen from one side: positive values mean that side is ahead in the lane. */
data class Pressure(val from: Side, val top: Int, val middle: Int, val bottom: Int)
