/*
 * A badge and a champion for one side, plus the match id.
 */
package com.renbemex.lolsumo.domain.model.dojo

import com.renbemex.lolsumo.domain.model.Champion
import com.renbemex.lolsumo.domain.model.EnumBadge

data class OpponentExperienceInfo(val badge: EnumBadge, val champion: Champion, val matchId: Long)
