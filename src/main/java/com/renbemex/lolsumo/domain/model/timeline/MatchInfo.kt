package com.renbemex.lolsumo.domain.model.timeline

/** What kind of match was played. */
data class MatchInfo(val type: MatchType)
