package com.renbemex.lolsumo.deeplink.navigators;

import c.l;

import com.renbemex.lolsumo.deeplink.model.DeepLink;

@l(a = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0014\u0010\u0002\u001a\u00020\u00032\n\u0010\u0004\u001a\u0006\u0012\u0002\b\u00030\u0005H&\u00a8\u0006\u0006", b = {"Lcom/renbemex/lolsumo/deeplink/navigators/DeeplinkNavigator;", "", "navigateTo", "", "deepLink", "Lcom/renbemex/lolsumo/deeplink/model/DeepLink;", "app_liveRelease"})
public interface DeeplinkNavigator {
    public void navigateTo(DeepLink<?> deepLink);
}
