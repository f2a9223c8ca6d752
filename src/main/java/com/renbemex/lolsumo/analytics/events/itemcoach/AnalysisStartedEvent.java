/*
 * A label-only event with no properties.
 */
package com.renbemex.lolsumo.analytics.events.itemcoach;

import com.renbemex.lolsumo.analytics.events.NamedEvent;

/**
 * Sent when the item coach starts its analysis.
 */
public final class AnalysisStartedEvent extends NamedEvent {
    public AnalysisStartedEvent() {
        super("item_coach_analysis_started");
    }
}
