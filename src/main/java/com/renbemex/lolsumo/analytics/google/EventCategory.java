/*
 * Defines the public type for an event category that carries one name. create and Companion.create
 * both build an AutoParcel_EventCategory, which rejects a null name with NullPointerException.
 */
package com.renbemex.lolsumo.analytics.google;

import android.os.Parcelable;

public abstract class EventCategory implements Parcelable {
    EventCategory() {}

    public abstract String name();

    /**
     * Final getter-style alias, so it always matches name().
     */
    public final String getName() {
        return name();
    }

    public static EventCategory create(final String name) {
        return new AutoParcel_EventCategory(name);
    }

    /** The Kotlin-style entry point the callers use; the same as EventCategory.create. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        public EventCategory create(final String name) {
            return EventCategory.create(name);
        }
    }
}
