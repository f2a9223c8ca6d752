/*
 * A label-only event with no properties.
 */
package com.renbemex.lolsumo.analytics.events.matchup;

import com.renbemex.lolsumo.analytics.events.NamedEvent;

/**
 * Sent when a matchup badge is tapped.
 */
public final class BadgeTapEvent extends NamedEvent {
    public BadgeTapEvent() {
        super("matchup_badge_tap");
    }
}
