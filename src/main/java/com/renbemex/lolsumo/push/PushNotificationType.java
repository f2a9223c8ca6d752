package com.renbemex.lolsumo.push;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\n\b\u0086\u0001\u0018\0 \f2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\fB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000b\u00a8\u0006\r", d2 = {"Lcom/renbemex/lolsumo/push/PushNotificationType;",
        "", "value", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getValue", "()Ljava/lang/String;",
        "FOUNDER_OFFER_REMINDER", "WEEKLY_PERFORMANCE_REMINDER", "GAME", "NONE", "STANDARD", "Companion",
        "app_liveRelease"})
public enum PushNotificationType {
    FOUNDER_OFFER_REMINDER("founder-current-reminder"),
    WEEKLY_PERFORMANCE_REMINDER("performance-recap-reminder"),
    GAME("guide-reminder"),
    NONE("none"),
    STANDARD("standard");

    public static final Companion Companion = new Companion(null);
    private final String value;

    PushNotificationType(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/renbemex/lolsumo/push/PushNotificationType$Companion;",
            "", "()V", "find", "Lcom/renbemex/lolsumo/push/PushNotificationType;", "reminder", "", "app_liveRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        // Looks up the type by its value; unknown or null values map to NONE.
        public final PushNotificationType find(String reminder) {
            PushNotificationType reminderType = null;
            if (reminder != null) {
                for (PushNotificationType type : PushNotificationType.values()) {
                    if (Intrinsics.areEqual(type.getValue(), reminder)) {
                        reminderType = type;
                        break;
                    }
                }
            }
            if (reminderType == null) {
                return PushNotificationType.NONE;
            }
            return reminderType;
        }
    }
}
