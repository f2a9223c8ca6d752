/*
 * Immutable set of Android resource ids that TierBannerSection reads while building a section. One
 * instance per section type gives that section its look; values are returned exactly as passed in.
 */
package com.renbemex.lolsumo.ui.tierlist;

/**
 * The resources of one tier-list section: its colour, title text and title background, and the
 * banner backgrounds of its small, medium and big entries.
 */
public final class TierUiWrapper {
    private final int colorRes;
    private final int titleRes;
    private final int titleBackgroundRes;
    private final int smallBannerRes;
    private final int mediumBannerRes;
    private final int bigBannerRes;

    /**
     * All six arguments are plain ints, so nothing checks their order: colour, title, title
     * background, then small, medium and big banner.
     */
    public TierUiWrapper(int colorRes, int titleRes, int titleBackgroundRes, int smallBannerRes,
                         int mediumBannerRes, int bigBannerRes) {
        this.colorRes = colorRes;
        this.titleRes = titleRes;
        this.titleBackgroundRes = titleBackgroundRes;
        this.smallBannerRes = smallBannerRes;
        this.mediumBannerRes = mediumBannerRes;
        this.bigBannerRes = bigBannerRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getTitleBackgroundRes() {
        return titleBackgroundRes;
    }

    public int getSmallBannerRes() {
        return smallBannerRes;
    }

    public int getMediumBannerRes() {
        return mediumBannerRes;
    }

    public int getBigBannerRes() {
        return bigBannerRes;
    }
}
