package com.renbemex.lolsumo.domain.model

/** A followed friend; active tells whether following is switched on. */
data class Friend(val id: Int, val name: String, var active: Boolean)
