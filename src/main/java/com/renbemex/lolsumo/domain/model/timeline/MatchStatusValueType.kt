/*
 * The kinds of detail values that can sit behind a match statistic.
 */
package com.renbemex.lolsumo.domain.model.timeline

enum class MatchStatusValueType { PER_MINUTE, ASSISTS, DEATH, KILLS, STEALTH, CONTROL }
