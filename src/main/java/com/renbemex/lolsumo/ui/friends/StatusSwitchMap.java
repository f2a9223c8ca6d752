/*
 * Holds lookup arrays indexed by enum ordinal, one for FollowStatus and one for RemovalStatus, for
 * switch statements over those enums. Mapped constants get case numbers 1 and 2; every other
 * ordinal stays 0, which matches no case and falls to the default branch.
 */
package com.renbemex.lolsumo.ui.friends;

import com.renbemex.lolsumo.ui.pros.FollowStatus;

// Ordinal lookup tables for switching over the follow and removal status enums.
@kotlin.Metadata
public final class StatusSwitchMap {
    public static final int[] $SwitchMap$com$renbemex$lolsumo$ui$pros$FollowStatus = new int[FollowStatus.values().length];
    public static final int[] $SwitchMap$com$renbemex$lolsumo$ui$friends$RemovalStatus;

    static {
        $SwitchMap$com$renbemex$lolsumo$ui$pros$FollowStatus[FollowStatus.FINISHED.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$ui$friends$RemovalStatus = new int[RemovalStatus.values().length];
        $SwitchMap$com$renbemex$lolsumo$ui$friends$RemovalStatus[RemovalStatus.FINISHED.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$ui$friends$RemovalStatus[RemovalStatus.ERROR.ordinal()] = 2;
    }
}
