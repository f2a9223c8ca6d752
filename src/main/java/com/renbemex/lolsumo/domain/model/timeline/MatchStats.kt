package com.renbemex.lolsumo.domain.model.timeline

import com.renbemex.lolsumo.domain.model.EnumBadge

/** One statistic of a match, its badge, SPI score and the values behind it. */
data class MatchStats(
        val type: MatchStatusType,
        val value: Number,
        val badge: EnumBadge,
        val spi: Int,
        val detail: List<MatchStatsValue>)
