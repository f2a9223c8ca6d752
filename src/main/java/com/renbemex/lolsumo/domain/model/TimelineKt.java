package com.renbemex.lolsumo.domain.model;

import kotlin.Metadata;

import com.renbemex.lolsumo.domain.model.champion.ChampionName;

@Metadata(d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u001a\u0006\u0010\0\u001a\u00020\u0001" +
"\u00a8\u0006\u0002", d2 = { "emptyChampion", "Lcom/renbemex/lolsumo/domain/model/Champion;", "app_liveRelease" })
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
