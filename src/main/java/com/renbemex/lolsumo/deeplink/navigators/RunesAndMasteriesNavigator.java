package com.renbemex.lolsumo.deeplink.navigators;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDetailActivity;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0014\u0010\u0007\u001a\u00020\b2\n\u0010\t\u001a\u0006\u0012\u0002\b\u00030\nH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000b", d2 = {"Lcom/renbemex/lolsumo/deeplink/navigators/RunesAndMasteriesNavigator;", "Lcom/renbemex/lolsumo/deeplink/navigators/DeeplinkNavigator;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "getContext", "()Landroid/content/Context;", "navigateTo", "", "deepLink", "Lcom/renbemex/lolsumo/deeplink/model/DeepLink;", "app_liveRelease"})
public final class RunesAndMasteriesNavigator implements DeeplinkNavigator {
    private final Context context;

    public RunesAndMasteriesNavigator(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public void navigateTo(DeepLink<?> deepLink) {
        Intrinsics.checkParameterIsNotNull(deepLink, "deepLink");
        Object payload = deepLink.getPayload();
        String championKey = (String)(!(payload instanceof String) ? null : payload);
        if (championKey != null) {
            int championId;
            try {
                championId = Integer.parseInt(championKey);
            } catch (NumberFormatException e) {
                return;
            }
            Intent intent = SumoLabDetailActivity.Companion.intent(this.context, championId, true);
            intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        }
    }
}
