/*
 * One feature row of an offer: optional texts and images, plus a pro-badge flag.
 */
package com.renbemex.lolsumo.domain.model.payment

data class OfferViewFeature(
        val headline: String?,
        val subline: String?,
        val poster: String?,
        val background: String?,
        val bottomline: String?,
        val hasProBadge: Boolean)
