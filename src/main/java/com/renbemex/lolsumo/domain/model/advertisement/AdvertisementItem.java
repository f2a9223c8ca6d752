/*
 * Models an ad entry in a timeline, holding its id, image URL, a no-argument click callback, an
 * in-house flag and an optional wrapped network ad. All fields are fixed at construction and
 * exposed through getters. The class never invokes the callback itself.
 */
package com.renbemex.lolsumo.domain.model.advertisement;

import com.renbemex.lolsumo.domain.model.BaseTimelineItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents an ad within a timeline.
 */
public class AdvertisementItem extends BaseTimelineItem {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    private final String id;
    private final String imageUrl;
    private final Function0<Unit> onItemClick;
    private final boolean inHouseAd;

    @Nullable
    private final NativeAdWrapper adWrapper;

    // Default-argument form: bit 0x10 of the mask leaves adWrapper as null.
    public AdvertisementItem(String id, String imageUrl, Function0 onItemClick, boolean inHouseAd,
                             NativeAdWrapper adWrapper, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x10 is read. With mask 0x10 and a wrapper the result is still null, with mask
        // 0 the wrapper is kept, and the other four arguments always pass through as given.
        this(id, imageUrl, onItemClick, inHouseAd, (mask & 0x10) != 0 ? null : adWrapper);
    }

    public AdvertisementItem(@NotNull String id, @NotNull String imageUrl, @NotNull Function0<Unit> onItemClick, boolean inHouseAd,
                             @Nullable NativeAdWrapper adWrapper) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.onItemClick = onItemClick;
        this.inHouseAd = inHouseAd;
        this.adWrapper = adWrapper;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getImageUrl() {
        return imageUrl;
    }

    @NotNull
    public final Function0<Unit> getOnItemClick() {
        return onItemClick;
    }

    public final boolean getInHouseAd() {
        return inHouseAd;
    }

    /**
     * May return null, so callers must check before reading the wrapped ad.
     */
    @Nullable
    public final NativeAdWrapper getAdWrapper() {
        return adWrapper;
    }
}
