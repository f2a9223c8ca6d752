/*
 * Holds the product details the billing service returns; BillingInteractor.querySkus builds one
 * per entry through ProductDetailParser, and BillingPresenter hands the list to the view.
 */
package com.renbemex.lolsumo.billing.model;

/**
 * A product's details as the billing service gives them; the price comes formatted in the
 * store's currency and in micros.
 */
public final class ProductDetail {
    private final String productId;
    private final String type;
    private final String currencyCode;
    private final String title;
    private final String description;
    private final String price;
    /**
     * Millionths of the currency unit, so a price of 1.99 is stored as 1990000.
     */
    private final long priceMicros;

    public ProductDetail(String productId, String type, String currencyCode, String title, String description,
            String price, long priceMicros) {
        this.productId = productId;
        this.type = type;
        this.currencyCode = currencyCode;
        this.title = title;
        this.description = description;
        this.price = price;
        this.priceMicros = priceMicros;
    }

    public String getProductId() {
        return productId;
    }

    /** The store's name for the product id. */
    public String getSku() {
        return productId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns the same formatted text as getPrice.
     */
    public String getFormattedPrice() {
        return price;
    }

    public long getPriceMicros() {
        return priceMicros;
    }
}
