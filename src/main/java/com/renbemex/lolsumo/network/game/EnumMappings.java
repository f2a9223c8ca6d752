/*
 * Holds two lookup tables that turn an enum constant's ordinal into a small case number, 1 to 6
 * for QueueType and 1 to 5 for RoleType, so code can branch on a plain int; both tables are filled
 * once in the static initializer.
 */
package com.renbemex.lolsumo.network.game;

import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.network.rest.QueueType;

@kotlin.Metadata
public final class EnumMappings {
    public static final int[] $SwitchMap$com$renbemex$lolsumo$network$rest$QueueType = new int[QueueType.values().length];
    /**
     * Left unassigned here; the static block allocates it at RoleType's size before filling it, so
     * its writes must stay after that allocation.
     */
    public static final int[] $SwitchMap$com$renbemex$lolsumo$domain$model$sumo_lab$RoleType;

    static {
        $SwitchMap$com$renbemex$lolsumo$network$rest$QueueType[QueueType.RANKED_5X5.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$network$rest$QueueType[QueueType.UNRANKED_5X5.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$network$rest$QueueType[QueueType.RANKED_3X3.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$network$rest$QueueType[QueueType.UNRANKED_3X3.ordinal()] = 4;
        $SwitchMap$com$renbemex$lolsumo$network$rest$QueueType[QueueType.ARAM.ordinal()] = 5;
        $SwitchMap$com$renbemex$lolsumo$network$rest$QueueType[QueueType.UNSUPPORTED.ordinal()] = 6;
        $SwitchMap$com$renbemex$lolsumo$domain$model$sumo_lab$RoleType = new int[RoleType.values().length];
        // Any constant not listed, such as RoleType.UNKNOWN, keeps the array's default 0, which
        // matches no numbered case.
        $SwitchMap$com$renbemex$lolsumo$domain$model$sumo_lab$RoleType[RoleType.BOTTOM.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$domain$model$sumo_lab$RoleType[RoleType.TOP.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$domain$model$sumo_lab$RoleType[RoleType.MIDDLE.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$domain$model$sumo_lab$RoleType[RoleType.JUNGLE.ordinal()] = 4;
        $SwitchMap$com$renbemex$lolsumo$domain$model$sumo_lab$RoleType[RoleType.SUPPORT.ordinal()] = 5;
    }
}
