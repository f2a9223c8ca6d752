package com.renbemex.lolsumo.push.model;

import com.renbemex.lolsumo.deeplink.model.DeepLinkType;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010$\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0005\u001a\u00020\u0003H\u00c2\u0003J\u0013\u0010\u0006\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u00d6\u0003J\t\u0010\u000b\u001a\u00020\fH\u00d6\u0001J\b\u0010\r\u001a\u00020\u000eH\u0016J\t\u0010\u000f\u001a\u00020\u000eH\u00d6\u0001J\b\u0010\u0010\u001a\u00020\u000eH\u0016J\u0016\u0010\u0011\u001a\u0010\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e\u0018\u00010\u0012H\u0016J\b\u0010\u0002\u001a\u00020\u0003H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/renbemex/lolsumo/push/model/EmptyPushInfo;",
        "Lcom/renbemex/lolsumo/push/model/PushNotificationInfo;", "type",
        "Lcom/renbemex/lolsumo/deeplink/model/DeepLinkType;",
        "(Lcom/renbemex/lolsumo/deeplink/model/DeepLinkType;)V", "component1", "copy", "equals", "", "other", "",
        "hashCode", "", "title", "", "toString", "trackingName", "trackingProperties", "", "app_liveRelease"})
public final class EmptyPushInfo implements PushNotificationInfo {

    private final DeepLinkType type;

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public DeepLinkType getType() {
        return this.type;
    }

    @Override
    public String getTrackingName() {
        return "";
    }

    @Override
    public Map<String, String> getTrackingProperties() {
        return null;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmptyPushInfo) {
                EmptyPushInfo other = (EmptyPushInfo) obj;
                if (Intrinsics.areEqual(this.type, other.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        DeepLinkType deepLinkType = this.type;
        if (deepLinkType != null) {
            return deepLinkType.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "EmptyPushInfo(type=" + this.type + ")";
    }

    public EmptyPushInfo(DeepLinkType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
    }

    public EmptyPushInfo(DeepLinkType deepLinkType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? DeepLinkType.NOT_SUPPORTED : deepLinkType);
    }

    public EmptyPushInfo() {
        this(null, 1, null);
    }
}
