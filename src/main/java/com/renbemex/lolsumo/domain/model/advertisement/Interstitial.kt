/*
 * Three interstitial placements, each a singleton object under AdvertisementType.
 */
package com.renbemex.lolsumo.domain.model.advertisement

sealed class Interstitial : AdvertisementType() {
    object Home : Interstitial()
    object Feed : Interstitial()
    object Guide : Interstitial()
}
