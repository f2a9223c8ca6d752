package com.renbemex.lolsumo.deeplink.model;


public interface DeepLink<T> {
    T data();

    DeepLinkType type();
}
