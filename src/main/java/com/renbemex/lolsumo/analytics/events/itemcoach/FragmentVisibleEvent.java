/*
 * A label-only event with no properties, sent each time the item coach is shown.
 */
package com.renbemex.lolsumo.analytics.events.itemcoach;

import com.renbemex.lolsumo.analytics.events.NamedEvent;

/**
 * Sent when the item coach becomes visible.
 */
public final class FragmentVisibleEvent extends NamedEvent {
    public FragmentVisibleEvent() {
        super("item_coach_visible");
    }
}
