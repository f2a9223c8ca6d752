/*
 * Wraps a message and a deep link type; subclasses read extra fields of the data through value.
 */
package com.renbemex.lolsumo.push.model;

import com.renbemex.lolsumo.deeplink.model.DeepLinkType;

import java.util.Map;

/**
 * A push whose notification opens the screen of its type; it is tracked under its reminder name
 * with the message's data pairs.
 */
public class GeneralPushInfo implements PushNotificationInfo {
    /**
     * NotificationDataMapper reads this data key to choose the info class.
     */
    public static final String KEY_REMINDER = "reminder";

    private final DeepLinkType type;
    private final NotificationMessage message;

    public GeneralPushInfo(DeepLinkType type, NotificationMessage message) {
        this.type = type;
        this.message = message;
    }

    @Override
    public String getTitle() {
        // The body wins when present: title "Game" with body "Your game ended" gives "Your game
        // ended"; the title is the fallback.
        return message.getBody() != null ? message.getBody() : message.getTitle();
    }

    @Override
    public DeepLinkType getType() {
        return type;
    }

    @Override
    public String getTrackingName() {
        return message.getData().get(KEY_REMINDER);
    }

    @Override
    public Map<String, String> getTrackingProperties() {
        // The message's own map is returned, not a copy.
        return message.getData();
    }

    protected String value(String key) {
        return message.getData().get(key);
    }
}
