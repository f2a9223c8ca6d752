package com.renbemex.lolsumo.network.rest.offer

import com.fasterxml.jackson.annotation.JsonProperty
import com.renbemex.lolsumo.network.rest.UserResponse

/** Answer to a receipt: the user on success, the errors under "errors" otherwise. */
data class ReceiptResponse(
        @JsonProperty("user") val user: UserResponse?,
        @JsonProperty("errors") val offerError: ReceiptErrorResponse?)

/** The first receipt error "invalid" marks the receipt invalid. */
data class ReceiptErrorResponse(@JsonProperty("receipt") val receipt: List<String>?)

/** Body of a receipt call: one store purchase; product_type is "subs" or "inapp". */
data class ReceiptBody(
        @JsonProperty("product_id") val productId: String,
        @JsonProperty("order_id") val orderId: String?,
        @JsonProperty("purchase_token") val purchaseToken: String,
        @JsonProperty("product_type") val productType: String)
