/*
 * Maps each restore mode to the store product type it queries, SUBSCRIPTIONS to SUBS and PRODUCTS
 * to INAPP; PaymentInteractor.restorePurchase reads it through getProductType.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.billing.model.ProductType;

/** Which of the store's owned purchases a restore checks. */
public enum RestoreMode {
    SUBSCRIPTIONS(ProductType.SUBS),
    PRODUCTS(ProductType.INAPP);

    private final ProductType productType;

    RestoreMode(ProductType productType) {
        this.productType = productType;
    }

    public ProductType getProductType() {
        return productType;
    }
}
