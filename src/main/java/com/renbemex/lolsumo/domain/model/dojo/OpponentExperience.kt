package com.renbemex.lolsumo.domain.model.dojo

/** How the player (subject) and the lane opponent did recently on their champions. */
data class OpponentExperience(val subject: OpponentExperienceInfo, val opponent: OpponentExperienceInfo)
