package com.renbemex.lolsumo.domain.model

import com.renbemex.lolsumo.billing.model.Purchase

/** The backend's verdict on one restored purchase. */
data class ReceiptEvent(val purchase: Purchase, val receipt: Receipt)
