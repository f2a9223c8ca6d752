package com.renbemex.lolsumo.analytics;

import android.os.Parcelable;

public abstract class EventLabel implements Parcelable {
    /**
     * The package-private constructor keeps subclasses inside this package.
     */
    EventLabel() {}

    public abstract String name();
    public abstract String throttleLabel();

    /**
     * Both arguments must be non-null, or NullPointerException is thrown.
     */
    public static EventLabel create(final String name, final String throttleLabel) {
        return new AutoParcel_EventLabel(name, throttleLabel);
    }
}
