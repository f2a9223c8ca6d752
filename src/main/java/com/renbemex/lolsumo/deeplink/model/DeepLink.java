package com.renbemex.lolsumo.deeplink.model;


public interface DeepLink<T> {
    T getPayload();

    DeepLinkType getType();
}
