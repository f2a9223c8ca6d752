package com.renbemex.lolsumo.deeplink;

import kotlin.Metadata;

import io.reactivex.Observable;

import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.model.DeepLinkOrigin;
import com.renbemex.lolsumo.deeplink.sharing.DeepLinkForShare;

@Metadata(d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&J&\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00032\u0006\u0010\b\u001a\u00020\t2\u000e\b\u0002\u0010\n\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u000bH&J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH&\u00a8\u0006\u0010", d2 = {"Lcom/renbemex/lolsumo/deeplink/DeepLinkService;",
        "", "createShareableLink", "Lio/reactivex/Observable;", "", "deepLink",
        "Lcom/renbemex/lolsumo/deeplink/sharing/DeepLinkingForShare;", "", "origin",
        "Lcom/renbemex/lolsumo/deeplink/model/DeepLinkOrigin;", "data",
        "Lcom/renbemex/lolsumo/deeplink/model/DeepLink;", "init", "", "activity",
        "Landroid/support/v4/app/FragmentActivity;", "app_liveRelease"})
public interface DeepLinkService {
    Observable<Boolean> deepLink(DeepLinkOrigin deepLinkOrigin, DeepLink<?> deepLink);

    Observable<String> createShareableLink(DeepLinkForShare deepLinkForShare);

    @Metadata
    final class DefaultImpls {
        // Passes null for the deep link when bit 2 of the mask asks for the default value
        public static Observable checkDeepLink(DeepLinkService service, DeepLinkOrigin origin, DeepLink data, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deepLink");
            }
            return service.deepLink(origin, (mask & 2) != 0 ? (DeepLink) null : data);
        }
    }
}
