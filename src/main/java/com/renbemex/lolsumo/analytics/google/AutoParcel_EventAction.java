/*
 * Holds an immutable event action made of a name and a throttle label, both required non-null, and
 * carries it across Android parcels. Values compare and hash by both strings, so any EventAction
 * with an equal name and throttleLabel counts as equal. writeToParcel and the Parcel constructor
 * must write and read the fields in the same order, name first.
 */
package com.renbemex.lolsumo.analytics.google;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_EventAction extends EventAction {
    public static final Parcelable.Creator<AutoParcel_EventAction> CREATOR = new EventActionCreator();

    private static final ClassLoader CL = AutoParcel_EventAction.class.getClassLoader();

    private final String name;
    private final String throttleLabel;

    /**
     * Rejects null for either field, so equals, hashCode and toString can use both fields without
     * their own null checks.
     */
    AutoParcel_EventAction(String name, String throttleLabel) {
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
        return "EventAction{"
            + "name=" + name
            + ", throttleLabel=" + throttleLabel
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventAction) {
            EventAction that = (EventAction) o;
            return (this.name.equals(that.name()))
                 && (this.throttleLabel.equals(that.throttleLabel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiply-then-XOR step. For name "a" (hash 97) the first step
        // gives 1000003 ^ 97 = 999970, and the second multiply may wrap around the int range.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.throttleLabel.hashCode();
        return h;
    }

    AutoParcel_EventAction(Parcel in) {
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
