/*
 * Holds an enemy team member with the hint strings shown for them. Both fields are final and
 * stored as given, so the list is not copied.
 */
package com.renbemex.lolsumo.ui.dojo;

import com.renbemex.lolsumo.domain.model.TeamMember;

import java.util.List;

/**
 * An enemy of the player's lane with the hints on playing against them.
 */
public final class DojoLaneEnemyInfo {
    private final TeamMember teamMember;
    private final List<String> hints;

    public DojoLaneEnemyInfo(TeamMember teamMember, List<String> hints) {
        this.teamMember = teamMember;
        this.hints = hints;
    }

    public TeamMember getTeamMember() {
        return teamMember;
    }

    public List<String> getHints() {
        return hints;
    }
}
