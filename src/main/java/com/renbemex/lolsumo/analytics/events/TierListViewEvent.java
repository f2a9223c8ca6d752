/*
 * A label-only event with no properties.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * Sent when the tier list is shown.
 */
public final class TierListViewEvent extends NamedEvent {
    public TierListViewEvent() {
        super("tier_list_view");
    }
}
