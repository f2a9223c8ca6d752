// Stand-in for Google Mobile Ads' PublisherAdRequest (play-services-ads): a request that no ad ever answers.
package com.google.android.gms.ads.doubleclick;

import java.util.HashMap;
import java.util.Map;

public final class PublisherAdRequest {
    private final Map<String, String> customTargeting;

    private PublisherAdRequest(Map<String, String> customTargeting) {
        this.customTargeting = customTargeting;
    }

    public static final class Builder {
        private final Map<String, String> customTargeting = new HashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        /**
         * The request shares the builder's map, so later addCustomTargeting calls on that builder
         * change requests already built.
         */
        public PublisherAdRequest build() {
            return new PublisherAdRequest(customTargeting);
        }
    }
}
