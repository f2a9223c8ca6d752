package com.renbemex.lolsumo.domain.model.payment

/** An offer of the store products with the segments its screen shows, in order. */
data class DynamicOffer(
        val yearlyProduct: DynamicProduct?,
        val monthlyProduct: DynamicProduct?,
        val comparisonProduct: DynamicProduct?,
        val views: List<OfferSegmentView>)
