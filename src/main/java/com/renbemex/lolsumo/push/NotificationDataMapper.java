/*
 * The reminder value in the message's data chooses the info class. The result is always a
 * PUSH_NOTE link carrying the original notification builder, so only the info decides which screen
 * the notification opens.
 */
package com.renbemex.lolsumo.push;

import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.model.DeepLinkType;
import com.renbemex.lolsumo.deeplink.model.PushDeepLink;
import com.renbemex.lolsumo.deeplink.model.PushDeepLinkData;
import com.renbemex.lolsumo.deeplink.model.RawPushDeepLink;
import com.renbemex.lolsumo.deeplink.model.RawPushDeepLinkData;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.push.model.EmptyPushInfo;
import com.renbemex.lolsumo.push.model.GeneralPushInfo;
import com.renbemex.lolsumo.push.model.NotificationMessage;
import com.renbemex.lolsumo.push.model.ProFounderPushInfo;
import com.renbemex.lolsumo.push.model.PushNotificationInfo;
import com.renbemex.lolsumo.push.model.WeeklyPushInfo;

/**
 * Turns a received push into a push deep link whose info names the screen to open, by the
 * message's reminder type; an unknown type gives an info of type NOT_SUPPORTED.
 */
public final class NotificationDataMapper implements DataMapper<DeepLink<?>, DeepLink<?>> {

    @Override
    public DeepLink<?> transform(DeepLink<?> input) {
        // The input must be a RawPushDeepLink; any other link fails here with ClassCastException.
        RawPushDeepLinkData raw = ((RawPushDeepLink) input).getPayload();
        NotificationMessage message = raw.getPush();
        PushNotificationInfo info;
        switch (PushNotificationType.Companion.find(message.getData().get(GeneralPushInfo.KEY_REMINDER))) {
            case FOUNDER_OFFER_REMINDER:
                info = new ProFounderPushInfo(message);
                break;
            case WEEKLY_PERFORMANCE_REMINDER:
                info = new WeeklyPushInfo(message);
                break;
            // GAME and STANDARD share GeneralPushInfo and differ only in the deep link type they
            // carry.
            case GAME:
                info = new GeneralPushInfo(DeepLinkType.GAME, message);
                break;
            case STANDARD:
                info = new GeneralPushInfo(DeepLinkType.PUSH_NOTE, message);
                break;
            default:
                info = new EmptyPushInfo();
        }
        // The builder is passed on untouched, so whatever PushMessagingService set on it is what
        // gets posted.
        return new PushDeepLink(DeepLinkType.PUSH_NOTE, new PushDeepLinkData(raw.getNotificationBuilder(), info));
    }
}
