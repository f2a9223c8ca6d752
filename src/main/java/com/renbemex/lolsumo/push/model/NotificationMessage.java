/*
 * An immutable holder built by PushMessagingService; the data map is kept as passed, so it is the
 * same map the push info classes read keys from.
 */
package com.renbemex.lolsumo.push.model;

import java.util.Map;

/**
 * A received push: the notification's title and text and the message's data pairs.
 */
public final class NotificationMessage {
    private final String title;
    private final String body;
    private final Map<String, String> data;

    public NotificationMessage(String title, String body, Map<String, String> data) {
        this.title = title;
        this.body = body;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Map<String, String> getData() {
        return data;
    }
}
