/*
 * Maps each Region constant to its localized label through the singleton INSTANCE, whose
 * constructor is private so no other instance is made. getRegionLabel checks both arguments with
 * Kotlin's Intrinsics, which throws when either is null, then returns resources.getString for the
 * matching string resource.
 */
package com.renbemex.lolsumo.ui.util;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Region;

public final class RegionLabelUtil {

    public static final RegionLabelUtil INSTANCE = new RegionLabelUtil();

    private RegionLabelUtil() {
    }

    public final CharSequence getRegionLabel(Region currentRegion, Resources resources) {
        Intrinsics.checkParameterIsNotNull(currentRegion, "currentRegion");
        Intrinsics.checkParameterIsNotNull(resources, "resources");

        // Each of the twelve listed constants has its own string. A constant not listed reaches
        // the default branch and throws NoWhenBranchMatchedException instead of returning null.
        switch (currentRegion) {
            case NA:
                return resources.getString(R.string.region_na);
            case EUW:
                return resources.getString(R.string.region_euw);
            case EUNE:
                return resources.getString(R.string.region_eune);
            case OCE:
                return resources.getString(R.string.region_oce);
            case RU:
                return resources.getString(R.string.region_ru);
            case TR:
                return resources.getString(R.string.region_tr);
            case BR:
                return resources.getString(R.string.region_br);
            case LAN:
                return resources.getString(R.string.region_lan);
            case LAS:
                return resources.getString(R.string.region_las);
            case KR:
                return resources.getString(R.string.region_kr);
            case JP:
                return resources.getString(R.string.region_jp);
            case ALL:
                return resources.getString(R.string.region_ALL);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
