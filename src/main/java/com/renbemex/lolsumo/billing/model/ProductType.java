/*
 * Maps each Play product type to the string the billing service takes, subs or inapp.
 */
package com.renbemex.lolsumo.billing.model;

/**
 * The Play billing product types, with the name the billing service takes.
 */
public enum ProductType {
    SUBS("subs"),
    INAPP("inapp");

    private final String value;

    ProductType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
