/*
 * Lists the link targets; DeepLinkServiceImpl never navigates for NOT_SUPPORTED and returns false
 * instead.
 */
package com.renbemex.lolsumo.deeplink.model;

/**
 * What a deep link leads to; DefaultDeeplinkNavigator picks its navigator by this type.
 */
public enum DeepLinkType {
    RUNES_MASTERIES,
    PUSH_NOTE,
    WEEKLY_PERFORMANCE,
    PRO_FOUNDER,
    GAME,
    NOT_SUPPORTED
}
