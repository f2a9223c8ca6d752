package com.renbemex.lolsumo.domain.model.advertisement

/** The result of an ad load; item is null when no ad is to be shown. */
data class AdvertisementEvent(val item: AdvertisementItem?)
