/*
 * Holds a filter event whose chosen filter is recorded by enum constant name.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * Sent when a game filter is chosen.
 */
public final class FilterEvent {
    private FilterEvent() {
    }

    public static final class Spi2 extends NamedEvent {
        public Spi2() {
            super("filter_spi");
        }

        public void addFilterProperty(Enum<?> filter) {
            // Another call replaces the earlier value under the same key; a null filter throws a
            // NullPointerException.
            addProperty("filter", filter.name());
        }
    }
}
