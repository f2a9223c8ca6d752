/*
 * Describes a push notification: its title, deep-link type, and tracking name and properties.
 */
package com.renbemex.lolsumo.push.model;

import com.renbemex.lolsumo.deeplink.model.DeepLinkType;

import java.util.Map;

public interface PushNotificationInfo {
    String getTitle();

    DeepLinkType getType();

    String getTrackingName();

    Map<String, String> getTrackingProperties();
}
