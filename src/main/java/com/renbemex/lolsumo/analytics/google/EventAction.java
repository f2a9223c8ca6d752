/*
 * Defines the public type for an event action, a name plus a throttle label. Creation goes through
 * create, or Companion.create, which forwards to it, to the AutoParcel_EventAction implementation.
 * The package-private constructor keeps subclasses inside this package.
 */
package com.renbemex.lolsumo.analytics.google;

import android.os.Parcelable;

public abstract class EventAction implements Parcelable {
    EventAction() {}

    public abstract String name();

    /**
     * Getter-style alias for name().
     */
    public final String getName() {
        return name();
    }

    public abstract String throttleLabel();

    public static EventAction create(final String name, final String throttleLabel) {
        return new AutoParcel_EventAction(name, throttleLabel);
    }

    /** The Kotlin-style entry point the callers use; the same as EventAction.create. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public EventAction create(final String name, final String throttleLabel) {
            return EventAction.create(name, throttleLabel);
        }
    }
}
