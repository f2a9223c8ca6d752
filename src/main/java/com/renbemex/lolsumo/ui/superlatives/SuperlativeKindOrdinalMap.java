/*
 * Holds six int tables, each indexed by a SuperlativeKind's ordinal and giving that kind a small
 * positive case number, with 0 for any kind a table leaves out. All six are filled in the static
 * initializer when the class is first initialized. Three tables rank the same twelve kinds 1 to 12
 * in one order, and one ranks them in another order. The last two cover only two or three kinds,
 * so a caller has to read the table that matches its own list of cases.
 */
package com.renbemex.lolsumo.ui.superlatives;

import kotlin.Metadata;

import com.renbemex.lolsumo.domain.model.superlative.SuperlativeKind;

/** Ordinal lookup tables mapping each {@link SuperlativeKind} to its case index in a when/switch. */
@Metadata
public final class SuperlativeKindOrdinalMap {
    /**
     * Allocated at field initialization, before the static block runs, so its entries can be set
     * straight away at the top of that block. Sizing by values().length gives every constant a
     * slot, and any slot the block skips stays 0.
     */
    public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind = new int[SuperlativeKind.values().length];
    /**
     * This and the next four tables are blank finals, so Java requires the static block to assign
     * each one exactly once before class initialization completes.
     */
    public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$;
    public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$;
    public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$;
    public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$;
    public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$$;

    static {
        // Every ordinal is below values().length, so each index is in range. Indexing by ordinal()
        // rather than a fixed position keeps each kind on its number even if the enum's
        // declaration order changes. Here the twelve kinds get 1 to 12 in alphabetical order of
        // their names, so MEAT_SHIELD reads back 6.
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind[SuperlativeKind.BAD_KARMA.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind[SuperlativeKind.CAPITALIST.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind[SuperlativeKind.FARM_MASTER.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind[SuperlativeKind.GRAVE_DIGGER.ordinal()] = 4;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind[SuperlativeKind.MAKE_IT_RAIN.ordinal()] = 5;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind[SuperlativeKind.MEAT_SHIELD.ordinal()] = 6;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind[SuperlativeKind.NEIGHBORHOOD_WATCH.ordinal()] = 7;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind[SuperlativeKind.POOR_CHURCH_MOUSE.ordinal()] = 8;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind[SuperlativeKind.SEE_NO_EVIL.ordinal()] = 9;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind[SuperlativeKind.SIGNATURE_CHAMPION.ordinal()] = 10;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind[SuperlativeKind.THE_UNTOUCHABLE.ordinal()] = 11;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind[SuperlativeKind.WRECKING_BALL.ordinal()] = 12;
        // Filled with the same mapping as the first table, so MEAT_SHIELD again gives 6. The two
        // arrays are separate objects with equal contents.
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$ = new int[SuperlativeKind.values().length];
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$[SuperlativeKind.BAD_KARMA.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$[SuperlativeKind.CAPITALIST.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$[SuperlativeKind.FARM_MASTER.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$[SuperlativeKind.GRAVE_DIGGER.ordinal()] = 4;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$[SuperlativeKind.MAKE_IT_RAIN.ordinal()] = 5;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$[SuperlativeKind.MEAT_SHIELD.ordinal()] = 6;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$[SuperlativeKind.NEIGHBORHOOD_WATCH.ordinal()] = 7;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$[SuperlativeKind.POOR_CHURCH_MOUSE.ordinal()] = 8;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$[SuperlativeKind.SEE_NO_EVIL.ordinal()] = 9;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$[SuperlativeKind.SIGNATURE_CHAMPION.ordinal()] = 10;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$[SuperlativeKind.THE_UNTOUCHABLE.ordinal()] = 11;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$[SuperlativeKind.WRECKING_BALL.ordinal()] = 12;
        // Covers only two kinds: SIGNATURE_CHAMPION gives 1 and BAD_KARMA gives 2. Every other
        // kind, such as CAPITALIST, reads 0, which matches neither number.
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$ = new int[SuperlativeKind.values().length];
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$[SuperlativeKind.SIGNATURE_CHAMPION.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$[SuperlativeKind.BAD_KARMA.ordinal()] = 2;
        // Ranks the same twelve kinds in a different order, from SIGNATURE_CHAMPION at 1 to
        // THE_UNTOUCHABLE at 12. MEAT_SHIELD reads 4 here but 6 in the first table, so reading the
        // wrong table picks the wrong case.
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$ = new int[SuperlativeKind.values().length];
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$[SuperlativeKind.SIGNATURE_CHAMPION.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$[SuperlativeKind.CAPITALIST.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$[SuperlativeKind.MAKE_IT_RAIN.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$[SuperlativeKind.MEAT_SHIELD.ordinal()] = 4;
        // WRECKING_BALL sits at 5 here, against 12 in the alphabetical tables.
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$[SuperlativeKind.WRECKING_BALL.ordinal()] = 5;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$[SuperlativeKind.GRAVE_DIGGER.ordinal()] = 6;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$[SuperlativeKind.FARM_MASTER.ordinal()] = 7;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$[SuperlativeKind.NEIGHBORHOOD_WATCH.ordinal()] = 8;
        // BAD_KARMA sits at 9 here, against 1 in the alphabetical tables.
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$[SuperlativeKind.BAD_KARMA.ordinal()] = 9;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$[SuperlativeKind.POOR_CHURCH_MOUSE.ordinal()] = 10;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$[SuperlativeKind.SEE_NO_EVIL.ordinal()] = 11;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$[SuperlativeKind.THE_UNTOUCHABLE.ordinal()] = 12;
        // Repeats the alphabetical 1 to 12 order of the first two tables.
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$ = new int[SuperlativeKind.values().length];
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$[SuperlativeKind.BAD_KARMA.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$[SuperlativeKind.CAPITALIST.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$[SuperlativeKind.FARM_MASTER.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$[SuperlativeKind.GRAVE_DIGGER.ordinal()] = 4;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$[SuperlativeKind.MAKE_IT_RAIN.ordinal()] = 5;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$[SuperlativeKind.MEAT_SHIELD.ordinal()] = 6;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$[SuperlativeKind.NEIGHBORHOOD_WATCH.ordinal()] = 7;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$[SuperlativeKind.POOR_CHURCH_MOUSE.ordinal()] = 8;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$[SuperlativeKind.SEE_NO_EVIL.ordinal()] = 9;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$[SuperlativeKind.SIGNATURE_CHAMPION.ordinal()] = 10;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$[SuperlativeKind.THE_UNTOUCHABLE.ordinal()] = 11;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$[SuperlativeKind.WRECKING_BALL.ordinal()] = 12;
        // Covers three kinds, BAD_KARMA 1, SIGNATURE_CHAMPION 2 and CAPITALIST 3, and any other
        // kind reads 0.
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$$ = new int[SuperlativeKind.values().length];
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$$[SuperlativeKind.BAD_KARMA.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$$[SuperlativeKind.SIGNATURE_CHAMPION.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$domain$model$superlative$SuperlativeKind$$$$$[SuperlativeKind.CAPITALIST.ordinal()] = 3;
    }
}
