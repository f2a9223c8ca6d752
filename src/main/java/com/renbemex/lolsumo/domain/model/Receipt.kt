package com.renbemex.lolsumo.domain.model

import com.renbemex.lolsumo.domain.model.payment.ReceiptStatus

/** The backend's verdict on a purchase receipt. */
data class Receipt(val status: ReceiptStatus, val message: String)
