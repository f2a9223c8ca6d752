/*
 * One value behind a match statistic, such as the per-minute figure; the value may be null.
 */
package com.renbemex.lolsumo.domain.model.timeline

data class MatchStatsValue(val type: MatchStatusValueType, val value: Number?)
