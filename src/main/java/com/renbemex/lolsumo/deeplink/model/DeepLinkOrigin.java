/*
 * Selects which source deepLink reads; only PUSH uses the data argument.
 */
package com.renbemex.lolsumo.deeplink.model;

/**
 * Where DeepLinkService.deepLink finds the link: in the opening activity's intent, or in the
 * push message handed to it.
 */
public enum DeepLinkOrigin {
    DEEPLINK,
    PUSH
}
