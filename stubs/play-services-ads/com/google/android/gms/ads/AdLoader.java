// Stand-in for Google Mobile Ads' AdLoader (play-services-ads): never has an ad; each load ends in onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(PublisherAdRequest request) {
        NoFill.post(new NoFill() {
            @Override
            AdListener listener() {
                return adListener;
            }
        });
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The template id and both listeners are dropped, so onCustomTemplateAdLoaded is never
         * called; the SDK's loader calls it when an ad fills.
         */
        public Builder forCustomTemplateAd(String templateId,
                NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener loadedListener,
                NativeCustomTemplateAd.OnCustomClickListener clickListener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
