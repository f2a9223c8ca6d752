/*
 * Holds lookup tables that turn the ordinal of each SpiTrend, Lane, SpiPhase, GameFilter and
 * SpiFeature constant into a small 1-based case number. Each table is sized from its enum's
 * values(), filled once in the static initializer, and read through the public fields. Slots for
 * constants not listed here keep the int array default of 0.
 */
package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.spi.SpiPhase;
import com.renbemex.lolsumo.domain.model.spi.SpiTrend;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import kotlin.Metadata;

// Ordinal lookup tables used by the switches over these enums.
@Metadata
public final class SpiSwitchMaps {
	/**
	 * Created in its own initializer, which runs before the static block below because static
	 * initializers execute in textual order; the block then writes into this array.
	 */
	public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$spi$SpiTrend = new int[SpiTrend.values().length];
	public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$Lane;
	public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$spi$SpiPhase;
	public static final int[] $SwitchMap$com$renbemex$lolsumo$ui$game_filter$GameFilter;
	public static final int[] $SwitchMap$com$renbemex$lolsumo$ui$spi$SpiSection;

	static {
		// Example: SpiTrend.DOWN maps to 2, so reading this table at SpiTrend.DOWN.ordinal()
		// yields 2 whatever position DOWN holds in the enum.
		$SwitchMap$com$renbemex$lolsumo$domain$model$spi$SpiTrend[SpiTrend.UP.ordinal()] = 1;
		$SwitchMap$com$renbemex$lolsumo$domain$model$spi$SpiTrend[SpiTrend.DOWN.ordinal()] = 2;
		$SwitchMap$com$renbemex$lolsumo$domain$model$spi$SpiTrend[SpiTrend.EMPTY.ordinal()] = 3;
		// The remaining tables are allocated here rather than at their declarations; each size
		// comes from values().length, so every ordinal of that enum is a valid index.
		$SwitchMap$com$renbemex$lolsumo$domain$model$Lane = new int[Lane.values().length];
		$SwitchMap$com$renbemex$lolsumo$domain$model$Lane[Lane.BOTTOM.ordinal()] = 1;
		$SwitchMap$com$renbemex$lolsumo$domain$model$Lane[Lane.MIDDLE.ordinal()] = 2;
		$SwitchMap$com$renbemex$lolsumo$domain$model$Lane[Lane.TOP.ordinal()] = 3;
		$SwitchMap$com$renbemex$lolsumo$domain$model$Lane[Lane.JUNGLE.ordinal()] = 4;
		$SwitchMap$com$renbemex$lolsumo$domain$model$Lane[Lane.UNKNOWN.ordinal()] = 5;
		$SwitchMap$com$renbemex$lolsumo$domain$model$spi$SpiPhase = new int[SpiPhase.values().length];
		$SwitchMap$com$renbemex$lolsumo$domain$model$spi$SpiPhase[SpiPhase.EARLY.ordinal()] = 1;
		$SwitchMap$com$renbemex$lolsumo$domain$model$spi$SpiPhase[SpiPhase.MID.ordinal()] = 2;
		$SwitchMap$com$renbemex$lolsumo$domain$model$spi$SpiPhase[SpiPhase.LATE.ordinal()] = 3;
		$SwitchMap$com$renbemex$lolsumo$ui$game_filter$GameFilter = new int[GameFilter.values().length];
		$SwitchMap$com$renbemex$lolsumo$ui$game_filter$GameFilter[GameFilter.RANKED5X5.ordinal()] = 1;
		$SwitchMap$com$renbemex$lolsumo$ui$game_filter$GameFilter[GameFilter.RANKED3X3.ordinal()] = 2;
		$SwitchMap$com$renbemex$lolsumo$ui$game_filter$GameFilter[GameFilter.UNRANKED5X5.ordinal()] = 3;
		$SwitchMap$com$renbemex$lolsumo$ui$game_filter$GameFilter[GameFilter.UNRANKED3X3.ordinal()] = 4;
		// The table named SpiSection is sized and indexed by SpiFeature ordinals, so lookups into
		// it must use SpiFeature constants.
		$SwitchMap$com$renbemex$lolsumo$ui$spi$SpiSection = new int[SpiFeature.values().length];
		$SwitchMap$com$renbemex$lolsumo$ui$spi$SpiSection[SpiFeature.LANE.ordinal()] = 1;
		$SwitchMap$com$renbemex$lolsumo$ui$spi$SpiSection[SpiFeature.GRAPH.ordinal()] = 2;
		$SwitchMap$com$renbemex$lolsumo$ui$spi$SpiSection[SpiFeature.GAME_TIME.ordinal()] = 3;
		$SwitchMap$com$renbemex$lolsumo$ui$spi$SpiSection[SpiFeature.CHAMPION.ordinal()] = 4;
	}
}
