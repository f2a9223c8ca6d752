// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads): never has an ad; each load ends in onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Works with no ad unit id set; the SDK throws IllegalStateException in that case.
     */
    public void loadAd(AdRequest request) {
        NoFill.post(new NoFill() {
            @Override
            AdListener listener() {
                return adListener;
            }
        });
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show() {
    }
}
