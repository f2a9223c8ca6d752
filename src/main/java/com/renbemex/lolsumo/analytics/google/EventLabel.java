/*
 * Defines the public type for an event label with a name and a throttle label. Instances come from
 * create, or Companion.create, which forwards to it, and a null argument throws
 * NullPointerException.
 */
package com.renbemex.lolsumo.analytics.google;

import android.os.Parcelable;

public abstract class EventLabel implements Parcelable {
    EventLabel() {}

    public abstract String name();

    /**
     * Final alias for name(), for getter-style callers.
     */
    public final String getName() {
        return name();
    }

    public abstract String throttleLabel();

    public static EventLabel create(final String name, final String throttleLabel) {
        return new AutoParcel_EventLabel(name, throttleLabel);
    }

    /** The Kotlin-style entry point the callers use; the same as EventLabel.create. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public EventLabel create(final String name, final String throttleLabel) {
            return EventLabel.create(name, throttleLabel);
        }
    }
}
