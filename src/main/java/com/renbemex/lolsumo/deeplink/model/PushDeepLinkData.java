package com.renbemex.lolsumo.deeplink.model;

import android.support.v4.app.NotificationCompat;

import c.e.b.j;
import c.l;

import com.renbemex.lolsumo.push.model.PushNotificationInfo;

@l(a = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", b = {"Lcom/renbemex/lolsumo/deeplink/model/PushDeepLinkData;",
        "", "notificationBuilder", "Landroid/support/v4/app/NotificationCompat$Builder;", "info",
        "Lcom/renbemex/lolsumo/push/model/PushNotificationInfo;",
        "(Landroid/support/v4/app/NotificationCompat$Builder;Lcom/renbemex/lolsumo/push/model/PushNotificationInfo;)V",
        "getInfo", "()Lcom/renbemex/lolsumo/push/model/PushNotificationInfo;", "getNotificationBuilder",
        "()Landroid/support/v4/app/NotificationCompat$Builder;", "app_liveRelease"})
public final class PushDeepLinkData {
    private final NotificationCompat.Builder notificationBuilder;
    private final PushNotificationInfo info;

    public PushDeepLinkData(NotificationCompat.Builder notificationBuilder, PushNotificationInfo info) {
        j.b(notificationBuilder, "notificationBuilder");
        j.b(info, "info");
        this.notificationBuilder = notificationBuilder;
        this.info = info;
    }

    public final NotificationCompat.Builder getNotificationBuilder() {
        return this.notificationBuilder;
    }

    public final PushNotificationInfo getInfo() {
        return this.info;
    }
}
