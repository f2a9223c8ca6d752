/*
 * The summoner's overall SPI over gamesPlayed games. valuePercentual divides value by total, so 60
 * of 120 gives 0.5, and a total of 0 yields Infinity or NaN.
 */
package com.renbemex.lolsumo.domain.model.spi

import com.renbemex.lolsumo.domain.model.EnumBadge

data class SpiOverall(
        val value: Int,
        val initial: Int,
        val total: Int,
        val gamesPlayed: Int,
        val badge: EnumBadge,
        val spiTrend: SpiTrend,
        val spiStatus: SpiStatus) {

    /** The value as a fraction of the upper limit (total). */
    fun valuePercentual(): Float = value.toFloat() / total
}
