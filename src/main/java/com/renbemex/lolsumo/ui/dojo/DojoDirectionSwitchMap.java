package com.renbemex.lolsumo.ui.dojo;

@kotlin.Metadata
public final class DojoDirectionSwitchMap {
  /**
   * Indexed by ChampionScrollState ordinal: CURRENT, PREVIOUS and NEXT map to 1, 2 and 3, and any other
   * constant stays 0.
   */
  public static final int[] $SwitchMap$com$renbemex$lolsumo$ui$dojo$DojoFragment$Direction = new int[DojoFragment.ChampionScrollState.values().length];

  static {
    $SwitchMap$com$renbemex$lolsumo$ui$dojo$DojoFragment$Direction[DojoFragment.ChampionScrollState.CURRENT.ordinal()] = 1;
    $SwitchMap$com$renbemex$lolsumo$ui$dojo$DojoFragment$Direction[DojoFragment.ChampionScrollState.PREVIOUS.ordinal()] = 2;
    $SwitchMap$com$renbemex$lolsumo$ui$dojo$DojoFragment$Direction[DojoFragment.ChampionScrollState.NEXT.ordinal()] = 3;
  }
}
