/*
 * The statistics a match is scored on, one per MatchStats entry.
 */
package com.renbemex.lolsumo.domain.model.timeline

enum class MatchStatusType { CREEP_SCORE, GOLD, KDA_RATIO, KILL_PARTICIPATION, WARDS }
