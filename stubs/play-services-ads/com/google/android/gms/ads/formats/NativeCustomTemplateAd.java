// Stand-in for Google Mobile Ads' NativeCustomTemplateAd (play-services-ads): a loaded custom-template ad (the stand-in loader never makes one).
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {
    NativeAd.Image getImage(String assetName);

    CharSequence getText(String assetName);

    void performClick(String assetName);

    void recordImpression();

    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }
}
