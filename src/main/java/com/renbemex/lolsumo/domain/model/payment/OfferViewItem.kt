/*
 * A headline and subline pair, both of them optional.
 */
package com.renbemex.lolsumo.domain.model.payment

data class OfferViewItem(val headline: String?, val subline: String?)
