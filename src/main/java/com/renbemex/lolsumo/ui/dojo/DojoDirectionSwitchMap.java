package com.renbemex.lolsumo.ui.dojo;

@kotlin.Metadata
public final class DojoDirectionSwitchMap {
  /**
   * Indexed by Direction ordinal: CURRENT, PREVIOUS and NEXT map to 1, 2 and 3, and any other
   * constant stays 0.
   */
  public static final int[] $SwitchMap$com$renbemex$lolsumo$ui$dojo$DojoFragment$Direction = new int[DojoFragment.Direction.values().length];

  static {
    $SwitchMap$com$renbemex$lolsumo$ui$dojo$DojoFragment$Direction[DojoFragment.Direction.CURRENT.ordinal()] = 1;
    $SwitchMap$com$renbemex$lolsumo$ui$dojo$DojoFragment$Direction[DojoFragment.Direction.PREVIOUS.ordinal()] = 2;
    $SwitchMap$com$renbemex$lolsumo$ui$dojo$DojoFragment$Direction[DojoFragment.Direction.NEXT.ordinal()] = 3;
  }
}
