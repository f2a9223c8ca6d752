/*
 * Opens the weekly performance screen; id and week are read from the data as strings and are null
 * when missing.
 */
package com.renbemex.lolsumo.push.model;

import com.renbemex.lolsumo.deeplink.model.DeepLinkType;

/**
 * A weekly performance recap push; its data names the summoner id and the week to open.
 */
public final class WeeklyPushInfo extends GeneralPushInfo {

    public WeeklyPushInfo(NotificationMessage message) {
        super(DeepLinkType.WEEKLY_PERFORMANCE, message);
    }

    public String getId() {
        return value("id");
    }

    public String getWeek() {
        return value("week");
    }
}
