/*
 * Rebuilds an AutoParcel_EventCategory from a parcel through the class's own parcel constructor.
 */
package com.renbemex.lolsumo.analytics.google;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an EventCategory back from a parcel, in the order AutoParcel_EventCategory writes it.
 */
final class EventCategoryCreator implements Parcelable.Creator<AutoParcel_EventCategory> {
    @Override
    public AutoParcel_EventCategory createFromParcel(Parcel in) {
        return new AutoParcel_EventCategory(in);
    }

    @Override
    public AutoParcel_EventCategory[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new AutoParcel_EventCategory[size];
    }
}
