package com.renbemex.lolsumo.domain.model.payment

data class DynamicProduct(
        val trackingId: String?,
        val adjustToken: String?,
        val averageRevenue: Double?,
        val productId: String?)
