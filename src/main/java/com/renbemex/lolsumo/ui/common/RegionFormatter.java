/*
 * Maps each region enum constant to its display-name string resource and reads that string from
 * the given resources. INSTANCE is the only instance, because the constructor is private.
 */
package com.renbemex.lolsumo.ui.common;

import android.content.res.Resources;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Region;

/**
 * The display name of a region.
 */
public final class RegionFormatter {
    public static final RegionFormatter INSTANCE = new RegionFormatter();

    private RegionFormatter() {
    }

    public String format(Region region, Resources resources) {
        return resources.getString(nameRes(region));
    }

    private static int nameRes(Region region) {
        // A null region throws NullPointerException at the switch, and any constant not listed
        // here falls through to the region_ALL string.
        switch (region) {
            case NA: return R.string.region_na;
            case EUW: return R.string.region_euw;
            case EUNE: return R.string.region_eune;
            case OCE: return R.string.region_oce;
            case RU: return R.string.region_ru;
            case TR: return R.string.region_tr;
            case BR: return R.string.region_br;
            case LAN: return R.string.region_lan;
            case LAS: return R.string.region_las;
            case KR: return R.string.region_kr;
            case JP: return R.string.region_jp;
            default: return R.string.region_ALL;
        }
    }
}
