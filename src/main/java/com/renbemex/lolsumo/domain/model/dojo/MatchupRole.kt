/*
 * A role paired with a float rate.
 */
package com.renbemex.lolsumo.domain.model.dojo

import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType

data class MatchupRole(val role: RoleType, val rate: Float)
