/*
 * Callback run with a Context after a purchase; implementations must be Serializable.
 */
package com.renbemex.lolsumo.ui.offer;

import android.content.Context;

import java.io.Serializable;

public interface ProAfterPurchaseHandler extends Serializable {
    void doAfterPurchase(Context context);
}
