package com.renbemex.lolsumo.domain.model.payment

import java.util.Date

/** A time-limited special offer; interval is how often it may be shown. */
data class DynamicOfferReminder(
        val trackingId: String?,
        val yearlyProduct: DynamicProduct?,
        val monthlyProduct: DynamicProduct?,
        val comparisonProduct: DynamicProduct?,
        val poster: String?,
        val name: String?,
        val text: String?,
        val expiresAt: Date?,
        val sellText: String?,
        val cancelText: String?,
        val interval: Int?)
