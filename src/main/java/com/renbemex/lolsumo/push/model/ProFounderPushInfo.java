package com.renbemex.lolsumo.push.model;

import com.renbemex.lolsumo.deeplink.model.DeepLinkType;

import java.util.Date;

/**
 * A founder offer reminder; its data may carry the reminder date in epoch milliseconds, else the
 * time it was received stands.
 */
public final class ProFounderPushInfo extends GeneralPushInfo {
    /**
     * Taken when the info is built, which is when the push is mapped.
     */
    private final Date received = new Date();

    public ProFounderPushInfo(NotificationMessage message) {
        super(DeepLinkType.PRO_FOUNDER, message);
    }

    public Date getDate() {
        String date = value("date");
        // Only plain digits parse, so "-5" or "12a" fall back; a digit string too long for a long
        // throws NumberFormatException.
        return date != null && date.matches("\\d+") ? new Date(Long.parseLong(date)) : received;
    }
}
