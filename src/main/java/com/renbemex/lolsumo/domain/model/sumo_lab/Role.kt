/*
 * A role the champion is played in, with its rate and a flag for the current role.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

data class Role(val name: String?, val type: RoleType, val current: Boolean, val roleRate: Float)
