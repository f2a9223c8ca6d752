package com.renbemex.lolsumo.deeplink.navigators;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.model.DeepLinkType;
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor;
import com.renbemex.lolsumo.persistence.PreferencesController;

@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B+\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t\u00a2\u0006\u0002\u0010\u000bJ\u0014\u0010\u0014\u001a\u00020\u00152\n\u0010\u0016\u001a\u0006\u0012\u0002\b\u00030\u0017H\u0016J\u000e\u0010\u0018\u001a\u00020\u00012\u0006\u0010\u0019\u001a\u00020\u001aR\u0017\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\t\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013\u00a8\u0006\u001b", d2 = {"Lcom/renbemex/lolsumo/deeplink/navigators/DefaultDeeplinkNavigator;", "Lcom/renbemex/lolsumo/deeplink/navigators/DeeplinkNavigator;", "context", "Landroid/content/Context;", "preferencesController", "Lcom/renbemex/lolsumo/persistence/PreferencesController;", "offerInteractor", "Lcom/renbemex/lolsumo/domain/interactor/IOfferInteractor;", "analytics", "Lcom/renbemex/lolsumo/analytics/trackers/AnalyticsEventTracker;", "Lcom/renbemex/lolsumo/analytics/trackers/AnalyticEvent;", "(Landroid/content/Context;Lcom/renbemex/lolsumo/persistence/PreferencesController;Lcom/renbemex/lolsumo/domain/interactor/IOfferInteractor;Lcom/renbemex/lolsumo/analytics/trackers/AnalyticsEventTracker;)V", "getAnalytics", "()Lcom/renbemex/lolsumo/analytics/trackers/AnalyticsEventTracker;", "getContext", "()Landroid/content/Context;", "getOfferInteractor", "()Lcom/renbemex/lolsumo/domain/interactor/IOfferInteractor;", "getPreferencesController", "()Lcom/renbemex/lolsumo/persistence/PreferencesController;", "navigateTo", "", "data", "Lcom/renbemex/lolsumo/deeplink/model/DeepLink;", "retrieveNavitor", "deepLinkType", "Lcom/renbemex/lolsumo/deeplink/model/DeepLinkType;", "app_liveRelease"})
public final class DefaultDeeplinkNavigator implements DeeplinkNavigator {
    private final Context context;
    private final PreferencesController preferencesController;
    private final IOfferInteractor offerInteractor;
    private final AnalyticsEventTracker<AnalyticEvent> analytics;

    public DefaultDeeplinkNavigator(Context context, PreferencesController preferencesController, IOfferInteractor offerInteractor, AnalyticsEventTracker<AnalyticEvent> analyticsEventTracker) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(preferencesController, "preferencesController");
        Intrinsics.checkParameterIsNotNull(offerInteractor, "offerInteractor");
        Intrinsics.checkParameterIsNotNull(analyticsEventTracker, "analytics");
        this.context = context;
        this.preferencesController = preferencesController;
        this.offerInteractor = offerInteractor;
        this.analytics = analyticsEventTracker;
    }

    @Override
    public void navigateTo(DeepLink<?> deepLink) {
        Intrinsics.checkParameterIsNotNull(deepLink, "data");
        DeeplinkNavigator deeplinkNavigator = this.retrieveNavitor(deepLink.getType());
        deeplinkNavigator.navigateTo(deepLink);
    }

    public final DeeplinkNavigator retrieveNavitor(DeepLinkType deepLinkType) {
        Intrinsics.checkParameterIsNotNull(deepLinkType, "deepLinkType");
        switch (deepLinkType) {
            case RUNES_MASTERIES: {
                return (DeeplinkNavigator)new RunesAndMasteriesNavigator(this.context);
            }
            case PUSH_NOTE: {
                return (DeeplinkNavigator)new PushNavigator(this.context, this.preferencesController, this.offerInteractor, this.analytics);
            }
        }
        return (DeeplinkNavigator)new NoOpNavigator();
    }
}
