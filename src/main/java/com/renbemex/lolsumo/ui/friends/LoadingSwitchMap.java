package com.renbemex.lolsumo.ui.friends;

import com.renbemex.lolsumo.ui.pros.FollowStatus;

// Ordinal lookup table for switching over the follow status enum.
@kotlin.Metadata
public final class LoadingSwitchMap {
    public static final int[] $SwitchMap$com$renbemex$lolsumo$ui$pros$FollowStatus = new int[FollowStatus.values().length];

    static {
        // Only LOADING maps to a case label; every other status stays 0 and matches none.
        $SwitchMap$com$renbemex$lolsumo$ui$pros$FollowStatus[FollowStatus.LOADING.ordinal()] = 1;
    }
}
