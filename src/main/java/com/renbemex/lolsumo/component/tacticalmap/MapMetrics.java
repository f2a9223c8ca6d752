/*
 * Derives every drawing size of the tactical map from one number, the side of the square, so all
 * radii and offsets scale together with the view.
 */
package com.renbemex.lolsumo.component.tacticalmap;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The sizes TacticalMap draws with, scaled to the largest square that fits the view and centred
 * in it. The lanes run a tenth of the map inside its edges; the n-th marker on a lane sits one
 * marker width further from the base than the one before it.
 */
final class MapMetrics {
    private final int size;
    private final Rect mapBounds;
    private final Rect laneBounds;

    /**
     * For a 1200 by 960 view, size is 960 and the square spans x 120 to 1080 and y 0 to 960. The
     * lanes sit 96 inside it, from 216,96 to 984,864.
     */
    MapMetrics(int width, int height) {
        size = Math.min(width, height);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        mapBounds = new Rect(left, top, left + size, top + size);
        laneBounds = new Rect(mapBounds);
        laneBounds.inset(size / 10, size / 10);
    }

    Rect getMapBounds() {
        return mapBounds;
    }

    Rect getLaneBounds() {
        return laneBounds;
    }

    int getPortraitRadius() {
        return size / 24;
    }

    int getDotRadius() {
        // Adds at least one pixel so the dot always shows around the portrait: size 960 gives 40 +
        // 4 = 44, and size 100 gives 4 + 1 = 5.
        return getPortraitRadius() + Math.max(1, size / 200);
    }

    int getGlowRadius() {
        return getPortraitRadius() * 3 / 2;
    }

    int getCrownRadius() {
        return getPortraitRadius() / 2;
    }

    float getStrokeWidth() {
        return size / 60f;
    }

    int getLaneOffset(int index) {
        // For size 960 the glow radius is 60, so marker 2 on a lane sits 192 + 2 × 120 = 432 from
        // the base.
        return size / 5 + index * getGlowRadius() * 2;
    }

    int getMidOffset(int index) {
        return size / 4 + index * getGlowRadius() * 2;
    }

    int getJungleOffset(int index) {
        return size / 6 + index * getGlowRadius() * 2;
    }

    /** Sizes the crown of the strongest champion to the crown circle, centred on the origin. */
    void setCrownBounds(Drawable crown) {
        int radius = getCrownRadius();
        crown.setBounds(-radius, -radius, radius, radius);
    }
}
