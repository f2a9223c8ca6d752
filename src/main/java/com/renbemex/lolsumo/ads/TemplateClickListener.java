/*
 * Adapts a one-argument Kotlin function to the SDK's custom-template loaded listener: each loaded
 * template ad is passed straight to the callback.
 */
package com.renbemex.lolsumo.ads;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata
final class TemplateClickListener
	implements NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener
{
	private final Function1 callback;
	
	TemplateClickListener(Function1 callback)
	{
		this.callback = callback;
	}
	
	@Override
	public final void onCustomTemplateAdLoaded(NativeCustomTemplateAd templateAd)
	{
		// The callback's Unit result is only checked for null and then discarded.
		Intrinsics.checkExpressionValueIsNotNull(callback.invoke(templateAd), "invoke(...)");
	}
}
