/*
 * Wraps any payload under a fixed type. getType always returns RUNES_MASTERIES, so
 * DefaultDeeplinkNavigator always routes it to RunesAndMasteriesNavigator, whatever the payload
 * holds.
 */
package com.renbemex.lolsumo.deeplink.model;

/**
 * A champion-analytics link carrying its value (the champion key); DeepLinkMapper builds it.
 */
public final class ValueDeepLink<T> implements DeepLink<T> {
    private final T payload;

    public ValueDeepLink(T payload) {
        this.payload = payload;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public DeepLinkType getType() {
        return DeepLinkType.RUNES_MASTERIES;
    }
}
