package com.renbemex.lolsumo.deeplink.model;

import android.support.v4.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.push.model.PushNotificationInfo;

public final class PushDeepLinkData {
    private final NotificationCompat.Builder notificationBuilder;
    private final PushNotificationInfo info;

    public PushDeepLinkData(NotificationCompat.Builder notificationBuilder, PushNotificationInfo info) {
        Intrinsics.checkParameterIsNotNull(notificationBuilder, "notificationBuilder");
        Intrinsics.checkParameterIsNotNull(info, "info");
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
