/*
 * Bridges interstitial load callbacks from the mobile ads SDK into an RxJava Maybe. A successful
 * load emits an advertisement item that wraps the loaded interstitial. A failed load emits an
 * AdLoadException carrying the SDK error code.
 */
package com.renbemex.lolsumo.ads;

import com.renbemex.lolsumo.domain.model.advertisement.AdLoadException;
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementItem;
import com.renbemex.lolsumo.domain.model.advertisement.NativeAdWrapper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import io.reactivex.MaybeEmitter;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
	d1 = "",
	d2 = {"com/renbemex/lolsumo/advertisenment/NativeAdRepository$getInterstitialAd$1$1", "Lcom/google/android/gms/ads/AdListener;", "(Lio/reactivex/MaybeEmitter;Lcom/google/android/gms/ads/InterstitialAd;)V", "onAdFailedToLoad", "", "p0", "", "onAdLoaded", "app_liveRelease"}
)
public final class MaybeAdListener
	extends AdListener
{
	final MaybeEmitter emitter;
	final InterstitialAd interstitialAd;
	
	MaybeAdListener(MaybeEmitter emitter, InterstitialAd interstitialAd)
	{
		this.emitter = emitter;
		this.interstitialAd = interstitialAd;
	}
	
	@Override
	public void onAdLoaded()
	{
		// The item wraps the same interstitial object that was loaded, so a subscriber can show it
		// later.
		emitter.onSuccess(new AdvertisementItem("", "", (Function0)EmptyAdLoadedAction.INSTANCE, false, new NativeAdWrapper(interstitialAd)));
	}
	
	@Override
	public void onAdFailedToLoad(int i)
	{
		MaybeEmitter checkedEmitter = emitter;
		Intrinsics.checkExpressionValueIsNotNull(checkedEmitter, "emitter");
		// The error is signalled only while the subscriber is still attached. This keeps RxJava
		// from routing an undeliverable error to its global error handler.
		if (!checkedEmitter.isDisposed()) {
			emitter.onError((Throwable)new AdLoadException(i));
		}
	}
}
