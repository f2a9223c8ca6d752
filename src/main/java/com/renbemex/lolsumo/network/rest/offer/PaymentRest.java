/*
 * Retrofit calls that post one purchase receipt, either for a new purchase or to restore an
 * earlier one; both take the same body and give the same answer.
 */
package com.renbemex.lolsumo.network.rest.offer;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Purchase receipts go to the backend, which answers with the user when a receipt is valid.
 */
public interface PaymentRest {
    @POST("/api/receipts")
    Single<ReceiptResponse> sendReceipt(@Body ReceiptBody receipt);

    @POST("/api/receipts/restore")
    Single<ReceiptResponse> restorePurchase(@Body ReceiptBody receipt);
}
