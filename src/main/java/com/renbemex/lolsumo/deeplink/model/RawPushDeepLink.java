package com.renbemex.lolsumo.deeplink.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0004J\n\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u0007\u001a\u00020\bH\u0016R\u0011\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"Lcom/renbemex/lolsumo/deeplink/model/RawPushDeepLink;",
        "Lcom/renbemex/lolsumo/deeplink/model/DeepLink;",
        "Lcom/renbemex/lolsumo/deeplink/model/RawPushDeepLinkData;", "data",
        "(Lcom/renbemex/lolsumo/deeplink/model/RawPushDeepLinkData;)V", "getData",
        "()Lcom/renbemex/lolsumo/deeplink/model/RawPushDeepLinkData;", "type",
        "Lcom/renbemex/lolsumo/deeplink/model/DeepLinkType;", "app_liveRelease"})
public final class RawPushDeepLink implements DeepLink<RawPushDeepLinkData> {
    private final RawPushDeepLinkData data;

    public RawPushDeepLink(RawPushDeepLinkData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    @Override // com.renbemex.lolsumo.deeplink.model.DeepLink
    public RawPushDeepLinkData getPayload() {
        return getData();
    }

    public RawPushDeepLinkData getData() {
        return this.data;
    }

    @Override // com.renbemex.lolsumo.deeplink.model.DeepLink
    public DeepLinkType getType() {
        return DeepLinkType.PUSH_NOTE;
    }
}
