/*
 * Maps each PushNotificationType ordinal to a case number so code can switch on the type by
 * number: founder offer 1, weekly performance 2, game 3, standard 4.
 */
package com.renbemex.lolsumo.push;

import kotlin.Metadata;

@Metadata
public final class PushNotificationTypeMapping {
    /**
     * The array is sized to the enum, so NONE keeps the default 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$renbemex$lolsumo$push$PushNotificationType = new int[PushNotificationType.values().length];

    static {
        $SwitchMap$com$renbemex$lolsumo$push$PushNotificationType[PushNotificationType.FOUNDER_OFFER_REMINDER.ordinal()] = 1;
        $SwitchMap$com$renbemex$lolsumo$push$PushNotificationType[PushNotificationType.WEEKLY_PERFORMANCE_REMINDER.ordinal()] = 2;
        $SwitchMap$com$renbemex$lolsumo$push$PushNotificationType[PushNotificationType.GAME.ordinal()] = 3;
        $SwitchMap$com$renbemex$lolsumo$push$PushNotificationType[PushNotificationType.STANDARD.ordinal()] = 4;
    }
}
