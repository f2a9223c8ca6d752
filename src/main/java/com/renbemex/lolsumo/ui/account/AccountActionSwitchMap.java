package com.renbemex.lolsumo.ui.account;

import kotlin.Metadata;

import com.renbemex.lolsumo.ui.AccountAction;

// Lookup table that maps account action ordinals to switch case indices.
@Metadata
public final class AccountActionSwitchMap {
    /**
     * Sized by AccountAction.values().length. Actions not listed below stay 0 and reach only the
     * default branch.
     */
    public static final int[] $SwitchMap$com$renbemex$lolsumo$ui$AccountAction = new int[AccountAction.values().length];

    static {
        // Indices run 1 to 10 in statement order. Keep them unique, or two actions would share a
        // case.
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountAction.MORE.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountAction.PRIVACY_SETTINGS.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountAction.REDDIT.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountAction.SHARE.ordinal()] = 4;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountAction.RATE.ordinal()] = 5;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountAction.DEV_CONSOLE.ordinal()] = 6;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountAction.RESTORE.ordinal()] = 7;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountAction.GET_PRO.ordinal()] = 8;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountAction.PRO_INFO.ordinal()] = 9;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountAction.CUSTOM_URL.ordinal()] = 10;
    }
}
