package com.renbemex.lolsumo.domain.model.superlative

/** kindString is the backend's name of the kind. */
data class Superlative(val id: Long, val kind: SuperlativeKind, val kindString: String,
                       val achievements: List<SuperlativeAchievement>)
