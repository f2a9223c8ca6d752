/*
 * One champion's SPI score with its limits, trend, badge and status. valuePercentual gets its
 * result by dividing value by upperLimit as floats, so 50 of 100 gives 0.5, and an upperLimit of 0
 * yields Infinity or NaN rather than throwing.
 */
package com.renbemex.lolsumo.domain.model.spi

import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.domain.model.EnumBadge

data class SpiChampion(
        val status: SpiStatus,
        val trend: SpiTrend,
        val badge: EnumBadge,
        val value: Int,
        val upperLimit: Int,
        val lowerLimit: Int,
        val champion: Champion) {

    /** The value as a fraction of the upper limit. */
    fun valuePercentual(): Float = value.toFloat() / upperLimit
}
