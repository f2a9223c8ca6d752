/*
 * Implements ChampionLolId as an immutable wrapper around one long, compared and hashed by that
 * number and carried across Android parcels as a boxed Long. Android uses the CREATOR field to
 * rebuild instances from a parcel.
 */
package com.renbemex.lolsumo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonValue;

final class AutoParcel_ChampionLolId extends ChampionLolId {
    public static final Parcelable.Creator<AutoParcel_ChampionLolId> CREATOR = new Parcelable.Creator<AutoParcel_ChampionLolId>() {
        @Override
        public AutoParcel_ChampionLolId createFromParcel(Parcel in) {
            return new AutoParcel_ChampionLolId(in);
        }

        @Override
        public AutoParcel_ChampionLolId[] newArray(int size) {
            return new AutoParcel_ChampionLolId[size];
        }
    };

    private final long value;

    private static final ClassLoader CL = AutoParcel_ChampionLolId.class.getClassLoader();

    AutoParcel_ChampionLolId(long value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public long value() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChampionLolId) {
            ChampionLolId that = (ChampionLolId) o;
            return (this.value == that.value());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit value into 32 bits by XORing its halves. For value 5 this gives 5, so h
        // = 1000003 ^ 5 = 1000006.
        h ^= (int) ((this.value >>> 32) ^ this.value);
        return h;
    }

    /**
     * Private, so only CREATOR rebuilds instances from a parcel; the Long that is read is unboxed
     * to call the long constructor.
     */
    private AutoParcel_ChampionLolId(Parcel in) {
        this((Long) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
