package com.renbemex.lolsumo.deeplink.navigators;


import com.renbemex.lolsumo.deeplink.model.DeepLink;

public interface DeeplinkNavigator {
    public void navigateTo(DeepLink<?> deepLink);
}
