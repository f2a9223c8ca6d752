/*
 * Ad source contract: a free ad of a given type may be absent, an in-house ad built from template,
 * path and name yields one value or an error, and impressions are recorded with no result.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementItem;
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementType;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface AdvertisementRepository {

    Maybe<AdvertisementItem> loadFreeAd(AdvertisementType adType);

    Single<AdvertisementItem> loadInHouseAd(String templateId, String path, String name);

    void recordImpression();
}
