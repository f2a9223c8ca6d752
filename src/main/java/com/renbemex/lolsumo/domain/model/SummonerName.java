/*
 * Wraps a summoner name string that Jackson maps to and from a bare JSON string. The
 * package-private constructor keeps implementations in this package, and toString yields the raw
 * value.
 */
package com.renbemex.lolsumo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public abstract class SummonerName implements Parcelable  {
    SummonerName() {}

    @JsonValue
    public abstract String value();

    @JsonCreator
    public static SummonerName create(String value) {
        return new AutoParcel_SummonerName(value);
    }

    @Override
    public String toString() {
        return value();
    }
}
