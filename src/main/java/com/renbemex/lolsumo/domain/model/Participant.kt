package com.renbemex.lolsumo.domain.model

/** A player on the tactical map; strongest marks the strongest player of the game. */
data class Participant(val champion: Champion, val team: Side, val role: String?, val strongest: Boolean)
