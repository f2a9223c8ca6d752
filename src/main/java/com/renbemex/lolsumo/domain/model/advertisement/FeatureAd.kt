/*
 * Advertisement type that wraps a single internal ad type.
 */
package com.renbemex.lolsumo.domain.model.advertisement

data class FeatureAd(val nativeType: InternalAdType) : AdvertisementType()
