/*
 * Turns a native ad load failure into an error on an RxJava Single, wrapping the SDK error code in
 * a NativeAdLoadException. It handles failures only, and success is emitted elsewhere.
 */
package com.renbemex.lolsumo.ads;

import com.google.android.gms.ads.AdListener;

import io.reactivex.SingleEmitter;

import kotlin.Metadata;

@Metadata(
	d1 = "",
	d2 = {"com/renbemex/lolsumo/advertisenment/NativeAdRepository$onAdLoadError$1", "Lcom/google/android/gms/ads/AdListener;", "(Lio/reactivex/SingleEmitter;)V", "onAdFailedToLoad", "", "i", "", "app_liveRelease"}
)
public final class SingleAdListener
	extends AdListener
{
	final SingleEmitter emitter;
	
	SingleAdListener(SingleEmitter emitter)
	{
		this.emitter = emitter;
	}
	
	@Override
	public void onAdFailedToLoad(int i)
	{
		super.onAdFailedToLoad(i);
		if (!emitter.isDisposed()) {
			emitter.onError((Throwable)new NativeAdLoadException(i));
		}
	}
}
