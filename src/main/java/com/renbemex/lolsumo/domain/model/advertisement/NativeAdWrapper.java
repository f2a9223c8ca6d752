package com.renbemex.lolsumo.domain.model.advertisement;

import org.jetbrains.annotations.NotNull;

/**
 * Represents an ad object from any ad network.
 */
public final class NativeAdWrapper {
    private final Object ad;

    public NativeAdWrapper(@NotNull Object ad) {
        this.ad = ad;
    }

    @NotNull
    public final Object getAd() {
        return ad;
    }

    /**
     * The cast is unchecked. A wrong T fails with ClassCastException where the result is used.
     */
    public final <T> T nativeAdModel() {return (T) ad;}
}
