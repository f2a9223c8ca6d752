/*
 * Always reports NOT_SUPPORTED with a null payload, so deepLink returns false and navigates
 * nowhere.
 */
package com.renbemex.lolsumo.deeplink.model;

/**
 * An input that holds no supported deep link.
 */
public final class NoDeepLink implements DeepLink<Object> {

    @Override
    public Object getPayload() {
        return null;
    }

    @Override
    public DeepLinkType getType() {
        return DeepLinkType.NOT_SUPPORTED;
    }
}
