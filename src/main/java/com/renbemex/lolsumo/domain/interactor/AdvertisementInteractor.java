/*
 * Contract for fetching one ad of a requested type and for reporting that an ad was shown.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementEvent;
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementType;

import io.reactivex.Maybe;

public interface AdvertisementInteractor {
    /** An ad of the given type; empty when the user sees no ads. */
    Maybe<AdvertisementEvent> loadAdvertisement(AdvertisementType type);

    /**
     * Returns nothing, so callers get no sign of whether recording worked.
     */
    void sendAdvertisementViewedEvent();
}
