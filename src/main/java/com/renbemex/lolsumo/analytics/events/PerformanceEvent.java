/*
 * Holds the performance screen's opening event, whose filter is added afterwards as a property.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * Events of the match performance screen.
 */
public final class PerformanceEvent {
    private PerformanceEvent() {
    }

    /** Sent when the screen opens, with the game filter of the match shown. */
    public static final class Open extends NamedEvent {
        public Open() {
            super("performance_open");
        }

        public void setFilter(Enum<?> filter) {
            // The filter is stored by enum constant name, and a second call overwrites the first.
            addProperty("filter", filter.name());
        }
    }
}
