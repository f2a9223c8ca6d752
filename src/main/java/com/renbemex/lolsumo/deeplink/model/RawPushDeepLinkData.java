package com.renbemex.lolsumo.deeplink.model;

import android.support.v4.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.renbemex.lolsumo.push.model.NotificationMessage;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lcom/renbemex/lolsumo/deeplink/model/RawPushDeepLinkData;",
        "", "notificationBuilder", "Landroid/support/v4/app/NotificationCompat$Builder;", "push",
        "Lcom/renbemex/lolsumo/push/model/NotificationMessage;",
        "(Landroid/support/v4/app/NotificationCompat$Builder;Lcom/renbemex/lolsumo/push/model/NotificationMessage;)V",
        "getNotificationBuilder", "()Landroid/support/v4/app/NotificationCompat$Builder;", "getPush",
        "()Lcom/renbemex/lolsumo/push/model/NotificationMessage;", "app_liveRelease"})
public final class RawPushDeepLinkData {
    private final NotificationCompat.Builder notificationBuilder;
    private final NotificationMessage push;

    public RawPushDeepLinkData(NotificationCompat.Builder notificationBuilder, NotificationMessage push) {
        Intrinsics.checkParameterIsNotNull(notificationBuilder, "notificationBuilder");
        Intrinsics.checkParameterIsNotNull(push, "push");
        this.notificationBuilder = notificationBuilder;
        this.push = push;
    }

    public final NotificationCompat.Builder getNotificationBuilder() {
        return this.notificationBuilder;
    }

    public final NotificationMessage getPush() {
        return this.push;
    }
}
