/*
 * Helpers that take a fragment: one checks that it is attached to an activity, two turn HTML into
 * styled text through DimensionUtils, and one wraps the fragment in a proxy of a requested type
 * through FragmentProxifier.
 */
package com.renbemex.lolsumo.ui;

import android.support.v4.app.Fragment;
import android.text.Spanned;


import com.renbemex.lolsumo.proxy.FragmentProxifier;

public final class FragmentUtilsKt {
    /**
     * Both checks must pass, so a fragment that is added but no longer has an activity counts as
     * not valid.
     */
    public static final boolean isValid(Fragment fragment) {
        return (fragment.isAdded()) && (fragment.getActivity() != null);
    }

    public static final Spanned stringFromHtml(Fragment fragment, int resId) {
        DimensionUtils utils = DimensionUtils.INSTANCE;
        String text = fragment.getResources().getString(resId);
        return utils.fromHtml(text);
    }

    public static final Spanned stringFromHtml(Fragment fragment, String text) {
        return DimensionUtils.INSTANCE.fromHtml(text);
    }

    public static final <T> T toProxy(Fragment fragment, Class<T> targetClass) {
        return FragmentProxifier.instance.proxifyFragment(fragment, targetClass);
    }
}
