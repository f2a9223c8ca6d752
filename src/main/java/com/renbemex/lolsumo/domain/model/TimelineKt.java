/*
 * Builds a new Champion on every call, with 1 as first argument, a ChampionName created from an
 * empty string, an empty string, two nulls and Lane.BOTTOM.
 */
package com.renbemex.lolsumo.domain.model;

import com.renbemex.lolsumo.domain.model.champion.ChampionName;

public final class TimelineKt {
    public static final Champion emptyChampion() {
        return new Champion(1,
                            ChampionName.Companion.create(""),
                            "",
                            null,
                            null,
                            Lane.BOTTOM);
    }
}
