/*
 * Implements ChampionName as an immutable, non-null string wrapper. Jackson writes it as the bare
 * string through @JsonValue, and it crosses Android parcels through CREATOR, writeToParcel and the
 * private Parcel constructor. Equality is by exact, case-sensitive string content against any
 * ChampionName.
 */
package com.renbemex.lolsumo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonValue;

final class AutoParcel_ChampionName extends ChampionName {
    public static final Parcelable.Creator<AutoParcel_ChampionName> CREATOR = new Parcelable.Creator<AutoParcel_ChampionName>() {
        @Override
        public AutoParcel_ChampionName createFromParcel(Parcel in) {
            return new AutoParcel_ChampionName(in);
        }

        @Override
        public AutoParcel_ChampionName[] newArray(int size) {
            return new AutoParcel_ChampionName[size];
        }
    };

    private final String value;

    private static final ClassLoader CL = AutoParcel_ChampionName.class.getClassLoader();

    /**
     * Null is rejected here, and the parcel path also passes through this check.
     */
    AutoParcel_ChampionName(String value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    @JsonValue
    public String value() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChampionName) {
            ChampionName that = (ChampionName) o;
            return (this.value.equals(that.value()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For value "a" (hash 97), h = 1000003 ^ 97 = 999970.
        h ^= this.value.hashCode();
        return h;
    }

    private AutoParcel_ChampionName(Parcel in) {
        this((String) in.readValue(CL));
    }

    /**
     * Writes the one value that the Parcel constructor reads back with readValue.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
