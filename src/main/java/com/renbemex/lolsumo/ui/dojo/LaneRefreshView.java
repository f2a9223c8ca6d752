/*
 * Contract for a view that redraws from the player's lane and the enemy team members.
 */
package com.renbemex.lolsumo.ui.dojo;

import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.TeamMember;

import java.util.List;

public abstract interface LaneRefreshView
{
  public abstract void refresh(Lane playerLane, List<TeamMember> enemies);
}
