/*
 * Satisfies DeeplinkNavigator with an empty navigateTo that ignores its argument, null included.
 */
package com.renbemex.lolsumo.deeplink.navigators;

import com.renbemex.lolsumo.deeplink.model.DeepLink;

/**
 * The navigator for links of no supported type: it opens nothing.
 */
public final class NoOpNavigator implements DeeplinkNavigator {

    @Override
    public void navigateTo(DeepLink<?> deepLink) {
    }
}
