/*
 * Row holder for an ad in the lab index. While no ad has been loaded, render hides the ad view,
 * shows a progress bar, attaches a listener and requests a native express ad. When the ad arrives,
 * the listener swaps the progress bar for the ad and sets adLoaded, so later render calls skip the
 * request. render ignores its data, context, image loader and item listener.
 */
package com.renbemex.lolsumo.ui.sumo_lab;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SumoLabIndexAdVH extends SumoLabIndexViewHolder {

    /**
     * Starts false and turns true only in onAdLoaded or through setAdLoaded. A load that never
     * succeeds leaves it false, so the next render asks for an ad again.
     */
    private boolean adLoaded;

    public SumoLabIndexAdVH(View itemView) {
        super(itemView);
    }

    public final void setAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    @Override
    public void render(Object data, Context context, ImageLoader imageLoader,
            Function1<? super Integer, Unit> itemListener) {
        if (!adLoaded) {
            NativeExpressAdView adView = (NativeExpressAdView) itemView.findViewById(R.id.adView);
            ViewExtensionsKt.gone(adView);
            ViewExtensionsKt.visible((ContentLoadingProgressBar) itemView.findViewById(R.id.progress));
            ((NativeExpressAdView) itemView.findViewById(R.id.adView)).setAdListener(new AdListener() {
                // Swap the progress indicator for the ad and remember that it is shown.
                @Override
                public void onAdLoaded() {
                    ViewExtensionsKt.gone((ContentLoadingProgressBar) itemView.findViewById(R.id.progress));
                    ViewExtensionsKt.visible((NativeExpressAdView) itemView.findViewById(R.id.adView));
                    SumoLabIndexAdVH.this.setAdLoaded(true);
                }
            });
            ((NativeExpressAdView) itemView.findViewById(R.id.adView)).loadAd(new AdRequest.Builder()
                    .build());
        }
    }
}
