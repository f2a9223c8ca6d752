/*
 * Gives ten AccountMenuAction constants fixed case numbers 1 to 10 in one ordinal-indexed array,
 * filled once when the class is initialized, so code that branches on an action can look up its
 * case by ordinal.
 */
package com.renbemex.lolsumo.ui.account;

import kotlin.Metadata;

import com.renbemex.lolsumo.ui.AccountMenuAction;

// Lookup table that maps account action ordinals to switch case indices.
@Metadata
public final class AccountActionSwitchMap {
    /**
     * Sized by AccountMenuAction.values().length. Actions not listed below stay 0 and reach only the
     * default branch.
     */
    public static final int[] $SwitchMap$com$renbemex$lolsumo$ui$AccountAction = new int[AccountMenuAction.values().length];

    static {
        // Numbers follow the order of these lines, not the enum's declaration order: MORE gets 1
        // whatever its ordinal. Reordering AccountMenuAction changes no lookup, while editing
        // these lines changes which branch each action reaches.
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountMenuAction.MORE.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountMenuAction.PRIVACY_SETTINGS.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountMenuAction.REDDIT.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountMenuAction.SHARE.ordinal()] = 4;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountMenuAction.RATE.ordinal()] = 5;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountMenuAction.DEV_CONSOLE.ordinal()] = 6;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountMenuAction.RESTORE.ordinal()] = 7;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountMenuAction.GET_PRO.ordinal()] = 8;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountMenuAction.PRO_INFO.ordinal()] = 9;
        $SwitchMap$com$renbemex$lolsumo$ui$AccountAction[AccountMenuAction.CUSTOM_URL.ordinal()] = 10;
    }
}
