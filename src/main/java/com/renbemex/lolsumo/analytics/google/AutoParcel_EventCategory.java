/*
 * Holds an immutable event category of one required non-null name and carries it across Android
 * parcels through writeToParcel and the Parcel constructor. Equality and hashing follow the name
 * alone, so two categories with the same name are interchangeable.
 */
package com.renbemex.lolsumo.analytics.google;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_EventCategory extends EventCategory {
    public static final Parcelable.Creator<AutoParcel_EventCategory> CREATOR = new EventCategoryCreator();

    private static final ClassLoader CL = AutoParcel_EventCategory.class.getClassLoader();

    private final String name;

    AutoParcel_EventCategory(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "EventCategory{"
            + "name=" + name
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventCategory) {
            EventCategory that = (EventCategory) o;
            return (this.name.equals(that.name()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For name "a" (hash 97) this yields 1000003 ^ 97 = 999970.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }

    /**
     * Reads back the single value that writeToParcel wrote; a null read fails the constructor's
     * null check with NullPointerException.
     */
    AutoParcel_EventCategory(Parcel in) {
        this((String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
