/*
 * Rebuilds an AutoParcel_EventAction from a parcel through the class's own parcel constructor.
 */
package com.renbemex.lolsumo.analytics.google;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an EventAction back from a parcel, in the order AutoParcel_EventAction writes it.
 */
final class EventActionCreator implements Parcelable.Creator<AutoParcel_EventAction> {
    @Override
    public AutoParcel_EventAction createFromParcel(Parcel in) {
        return new AutoParcel_EventAction(in);
    }

    @Override
    public AutoParcel_EventAction[] newArray(int size) {
        // Returns an array of the requested size filled with nulls.
        return new AutoParcel_EventAction[size];
    }
}
