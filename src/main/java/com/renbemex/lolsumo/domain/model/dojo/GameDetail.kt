/*
 * The player as a team member, plus the list of enemy team members.
 */
package com.renbemex.lolsumo.domain.model.dojo

import com.renbemex.lolsumo.domain.model.TeamMember

data class GameDetail(val player: TeamMember, val enemyTeam: List<TeamMember>)
