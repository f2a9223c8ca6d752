/*
 * Wraps a champion id long so that Jackson maps it to and from a bare JSON number through create
 * and value(); toString prints it in decimal, for example "5".
 */
package com.renbemex.lolsumo.domain.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public abstract class ChampionLolId implements Parcelable {
    @JsonValue
    public abstract long value();

    @JsonCreator
    public static ChampionLolId create(long value) {
        return new AutoParcel_ChampionLolId(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value());
    }
}
