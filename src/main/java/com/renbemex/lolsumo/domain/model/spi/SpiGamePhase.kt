/*
 * The SPI of one game phase: the current score against its initial and total, with trend, badge
 * and status.
 */
package com.renbemex.lolsumo.domain.model.spi

import com.renbemex.lolsumo.domain.model.EnumBadge

data class SpiGamePhase(
        val trend: SpiTrend,
        val current: Int,
        val initial: Int,
        val total: Int,
        val phase: SpiPhase,
        val badge: EnumBadge,
        val status: SpiStatus)
