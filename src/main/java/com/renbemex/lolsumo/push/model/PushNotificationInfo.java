package com.renbemex.lolsumo.push.model;

import com.renbemex.lolsumo.deeplink.model.DeepLinkType;
import kotlin.Metadata;

import java.util.Map;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010$\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\n\u0010\u0004\u001a\u0004\u0018\u00010\u0003H&J\u0016\u0010\u0005\u001a\u0010\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u0006H&J\b\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\t", d2 = {"Lcom/renbemex/lolsumo/push/model/PushNotificationInfo;",
        "", "title", "", "trackingName", "trackingProperties", "", "type",
        "Lcom/renbemex/lolsumo/deeplink/model/DeepLinkType;", "app_liveRelease"})
public interface PushNotificationInfo {
    String getTitle();

    DeepLinkType getType();

    String getTrackingName();

    Map<String, String> getTrackingProperties();
}
