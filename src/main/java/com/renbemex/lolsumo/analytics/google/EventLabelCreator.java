/*
 * Rebuilds an AutoParcel_EventLabel from a parcel through the class's own parcel constructor.
 */
package com.renbemex.lolsumo.analytics.google;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an EventLabel back from a parcel, in the order AutoParcel_EventLabel writes it.
 */
final class EventLabelCreator implements Parcelable.Creator<AutoParcel_EventLabel> {
    @Override
    public AutoParcel_EventLabel createFromParcel(Parcel in) {
        return new AutoParcel_EventLabel(in);
    }

    @Override
    public AutoParcel_EventLabel[] newArray(int size) {
        // Returns an array of the requested size, all null.
        return new AutoParcel_EventLabel[size];
    }
}
