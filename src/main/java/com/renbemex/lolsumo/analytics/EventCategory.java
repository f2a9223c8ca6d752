package com.renbemex.lolsumo.analytics;

import android.os.Parcelable;

public abstract class EventCategory implements Parcelable {
    /**
     * The package-private constructor keeps subclasses inside this package.
     */
    EventCategory() {}

    public abstract String name();

    /**
     * A null name throws NullPointerException.
     */
    public static EventCategory create(final String name) {
        return new AutoParcel_EventCategory(name);
    }
}
