package com.renbemex.lolsumo.deeplink.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0005\u001a\u00020\u0002H\u0016J\b\u0010\u0003\u001a\u00020\u0004H\u0016R\u0011\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lcom/renbemex/lolsumo/deeplink/model/PushDeepLink;",
        "Lcom/renbemex/lolsumo/deeplink/model/DeepLink;",
        "Lcom/renbemex/lolsumo/deeplink/model/PushDeepLinkData;", "type",
        "Lcom/renbemex/lolsumo/deeplink/model/DeepLinkType;", "data",
        "(Lcom/renbemex/lolsumo/deeplink/model/DeepLinkType;Lcom/renbemex/lolsumo/deeplink/model/PushDeepLinkData;)V",
        "getData", "()Lcom/renbemex/lolsumo/deeplink/model/PushDeepLinkData;", "getType",
        "()Lcom/renbemex/lolsumo/deeplink/model/DeepLinkType;", "app_liveRelease"})
public final class PushDeepLink implements DeepLink<PushDeepLinkData> {
    private final DeepLinkType type;
    private final PushDeepLinkData data;

    public PushDeepLink(DeepLinkType type, PushDeepLinkData data) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.type = type;
        this.data = data;
    }

    @Override // com.renbemex.lolsumo.deeplink.model.DeepLink
    public PushDeepLinkData getPayload() {
        return getData();
    }

    public PushDeepLinkData getData() {
        return this.data;
    }

    @Override // com.renbemex.lolsumo.deeplink.model.DeepLink
    public DeepLinkType getType() {
        return this.type;
    }
}
