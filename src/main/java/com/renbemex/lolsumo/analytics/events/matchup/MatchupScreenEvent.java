/*
 * A label-only event with no properties.
 */
package com.renbemex.lolsumo.analytics.events.matchup;

import com.renbemex.lolsumo.analytics.events.NamedEvent;

/**
 * Sent when the matchup screen is shown.
 */
public final class MatchupScreenEvent extends NamedEvent {
    public MatchupScreenEvent() {
        super("matchup_screen");
    }
}
