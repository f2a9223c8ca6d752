/*
 * A label-only event with no properties.
 */
package com.renbemex.lolsumo.analytics.events.matchup;

import com.renbemex.lolsumo.analytics.events.NamedEvent;

/**
 * Sent when a matchup is expanded.
 */
public final class MatchupExpandEvent extends NamedEvent {
    public MatchupExpandEvent() {
        super("matchup_expand");
    }
}
