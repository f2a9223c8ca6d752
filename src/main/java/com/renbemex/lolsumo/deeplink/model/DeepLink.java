package com.renbemex.lolsumo.deeplink.model;

import c.l;

@l(a = "\0\u0014\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\bf\u0018\0*\u0006\b\0\u0010\u0001 \u00012\u00020\u0002J\u000f\u0010\u0003\u001a\u0004\u0018\u00018\0H&\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", b = {"Lcom/renbemex/lolsumo/deeplink/model/DeepLink;",
        "T", "", "data", "()Ljava/lang/Object;", "type", "Lcom/renbemex/lolsumo/deeplink/model/DeepLinkType;",
        "app_liveRelease"})
public interface DeepLink<T> {
    T getPayload();

    DeepLinkType getType();
}
