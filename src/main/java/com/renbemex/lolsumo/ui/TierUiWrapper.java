package com.renbemex.lolsumo.ui;

import kotlin.Metadata;

import com.renbemex.lolsumo.domain.model.summoner.SummonerRank;

// Lookup tables that map rank tier and division ordinals to switch case indices.
@Metadata
public final class TierUiWrapper {
    /**
     * Allocated in its declaration, which runs before the static block, so the block can fill it
     * at once; the other three arrays are allocated inside the block before their first write.
     */
    public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier = new int[SummonerRank.Tier.values().length];
    /**
     * Assigned only in the static block, with the same Tier mapping as the first array.
     */
    public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$;
    /**
     * A third, separate copy of the Tier mapping; changing the entries of one copy leaves the
     * other two as they are.
     */
    public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$$;
    /**
     * Sized by SummonerRank.Division.values().length; division ordinals without an entry below
     * read as 0.
     */
    public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Division;

    static {
        // Case numbers follow the order written here, not ordinal order: if GOLD had ordinal 4,
        // slot 4 would hold 5, so reordering the Tier enum leaves every lookup result unchanged.
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier[SummonerRank.Tier.NONE.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier[SummonerRank.Tier.IRON.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier[SummonerRank.Tier.BRONZE.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier[SummonerRank.Tier.SILVER.ordinal()] = 4;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier[SummonerRank.Tier.GOLD.ordinal()] = 5;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier[SummonerRank.Tier.PLATINUM.ordinal()] = 6;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier[SummonerRank.Tier.DIAMOND.ordinal()] = 7;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier[SummonerRank.Tier.MASTER.ordinal()] = 8;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier[SummonerRank.Tier.GRANDMASTER.ordinal()] = 9;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier[SummonerRank.Tier.CHALLENGER.ordinal()] = 10;
        // Must be allocated before the writes below; writing first would throw a
        // NullPointerException, because the final field is still null at that point.
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$ = new int[SummonerRank.Tier.values().length];
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$[SummonerRank.Tier.NONE.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$[SummonerRank.Tier.IRON.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$[SummonerRank.Tier.BRONZE.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$[SummonerRank.Tier.SILVER.ordinal()] = 4;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$[SummonerRank.Tier.GOLD.ordinal()] = 5;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$[SummonerRank.Tier.PLATINUM.ordinal()] = 6;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$[SummonerRank.Tier.DIAMOND.ordinal()] = 7;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$[SummonerRank.Tier.MASTER.ordinal()] = 8;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$[SummonerRank.Tier.GRANDMASTER.ordinal()] = 9;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$[SummonerRank.Tier.CHALLENGER.ordinal()] = 10;
        // Gets exactly the same ten entries as the two arrays above, so a Tier constant yields the
        // same case number from any of the three.
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$$ = new int[SummonerRank.Tier.values().length];
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$$[SummonerRank.Tier.NONE.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$$[SummonerRank.Tier.IRON.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$$[SummonerRank.Tier.BRONZE.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$$[SummonerRank.Tier.SILVER.ordinal()] = 4;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$$[SummonerRank.Tier.GOLD.ordinal()] = 5;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$$[SummonerRank.Tier.PLATINUM.ordinal()] = 6;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$$[SummonerRank.Tier.DIAMOND.ordinal()] = 7;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$$[SummonerRank.Tier.MASTER.ordinal()] = 8;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$$[SummonerRank.Tier.GRANDMASTER.ordinal()] = 9;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Tier$$[SummonerRank.Tier.CHALLENGER.ordinal()] = 10;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Division = new int[SummonerRank.Division.values().length];
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Division[SummonerRank.Division.I.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Division[SummonerRank.Division.II.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Division[SummonerRank.Division.III.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Division[SummonerRank.Division.IV.ordinal()] = 4;
        $SwitchMap$com$renbemex$lolsumo$domain$model$summoner$SummonerRank$Division[SummonerRank.Division.V.ordinal()] = 5;
    }
}
