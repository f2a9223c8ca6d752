/*
 * Holds an immutable event label that pairs a name with a throttle label, both non-null, and
 * carries it across Android parcels. Two labels are equal, and hash alike, only when both strings
 * match. The read order in the Parcel constructor mirrors the write order in writeToParcel, name
 * first.
 */
package com.renbemex.lolsumo.analytics.google;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_EventLabel extends EventLabel {
    public static final Parcelable.Creator<AutoParcel_EventLabel> CREATOR = new EventLabelCreator();

    private static final ClassLoader CL = AutoParcel_EventLabel.class.getClassLoader();

    private final String name;
    private final String throttleLabel;

    /**
     * Both null checks run at construction, so later methods skip null handling.
     */
    AutoParcel_EventLabel(String name, String throttleLabel) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (throttleLabel == null) {
            throw new NullPointerException("Null throttleLabel");
        }
        this.throttleLabel = throttleLabel;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String throttleLabel() {
        return throttleLabel;
    }

    @Override
    public String toString() {
        return "EventLabel{"
            + "name=" + name
            + ", throttleLabel=" + throttleLabel
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventLabel) {
            EventLabel that = (EventLabel) o;
            return (this.name.equals(that.name()))
                 && (this.throttleLabel.equals(that.throttleLabel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        // The second multiply can overflow int; the result simply wraps.
        h *= 1000003;
        h ^= this.throttleLabel.hashCode();
        return h;
    }

    /**
     * Casts each read value to String; a value of another type in the parcel throws
     * ClassCastException here.
     */
    AutoParcel_EventLabel(Parcel in) {
        this((String) in.readValue(CL), (String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(name);
        out.writeValue(throttleLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
