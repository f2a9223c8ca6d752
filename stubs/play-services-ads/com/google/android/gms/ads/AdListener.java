// Stand-in for Google Mobile Ads' AdListener (play-services-ads): the callbacks of an ad load.
package com.google.android.gms.ads;

/**
 * Only these two callbacks here; the SDK's listener also has onAdOpened and onAdClosed.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
