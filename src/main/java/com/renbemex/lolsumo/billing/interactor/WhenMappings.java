/*
 * Lookup table from ProductType ordinal to a switch case number, marking only SUBS.
 */
package com.renbemex.lolsumo.billing.interactor;

import com.renbemex.lolsumo.billing.model.ProductType;

public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[ProductType.values().length];

    static {
        // SUBS maps to 1; every other type stays 0.
        $EnumSwitchMapping$0[ProductType.SUBS.ordinal()] = 1;
    }
}
