// Stand-in for Google Mobile Ads' NativeExpressAdView (play-services-ads): a view that shows nothing; each load ends in onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class NativeExpressAdView extends View {
    private AdListener adListener;

    public NativeExpressAdView(Context context) {
        super(context);
    }

    /**
     * The attributes go only to View; the SDK's view reads its ad size and ad unit id from them.
     */
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        NoFill.post(new NoFill() {
            @Override
            AdListener listener() {
                return adListener;
            }
        });
    }
}
