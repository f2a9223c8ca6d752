/*
 * Names the property keys attached to tracked events. Each constant carries the lower-case text
 * sent as the key, and getLabel and getValue both return that same text.
 */
package com.renbemex.lolsumo.analytics.trackers;

/**
 * Property keys of the tracked events.
 */
public enum EventSource {
    FEATURE("feature"),
    NAME("name"),
    OFFER("offer"),
    PURCHASE("purchase"),
    SHARE("share"),
    SOURCE("source");

    private final String label;

    EventSource(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** The same text as getLabel, under the name some callers use. */
    public String getValue() {
        return label;
    }
}
