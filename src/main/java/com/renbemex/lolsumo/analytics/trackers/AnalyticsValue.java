/*
 * Fixed property values, each tied to a lowercase text sent as its label. For example, DEEPLINK
 * gives "deeplink", whether it is read through getLabel or getValue.
 */
package com.renbemex.lolsumo.analytics.trackers;

/**
 * Property values naming where a screen was opened from or what was shared.
 */
public enum AnalyticsValue {
    CHAMPION_LIST("champion_list"),
    DEEPLINK("deeplink"),
    DIRECT("direct"),
    FEED("feed"),
    PERFORMANCE_CARD("performance_card"),
    PUSH_NOTIFICATION("push_notification"),
    SHARE_MESSENGER("share_messenger"),
    SHARE_WHATSAPP("share_whatsapp"),
    SPI("spi"),
    UNLOCK_TABS("unlock_tabs");

    /**
     * Set once per constant and never changed.
     */
    private final String label;

    AnalyticsValue(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** The same text as getLabel, under the name some callers use. */
    public String getValue() {
        return label;
    }
}
