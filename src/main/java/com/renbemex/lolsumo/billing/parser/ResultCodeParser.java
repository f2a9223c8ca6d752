/*
 * Extracts the integer response code from a billing Bundle, and BillingInteractor.checked compares
 * that code with OK.
 */
package com.renbemex.lolsumo.billing.parser;

import android.os.Bundle;

import com.renbemex.lolsumo.billing.BillingConstants;

/**
 * Reads the response code of a billing answer; the service sends it as an int or a long, and an
 * answer without one means OK.
 */
public final class ResultCodeParser implements DataParser<Bundle, Integer> {

    @Override
    public Integer transform(Bundle input) {
        Object code = input.get(BillingConstants.instance.getResponseCode());
        if (code == null) {
            return BillingConstants.instance.getResultOk();
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            // A long is narrowed to int and keeps its low 32 bits, so 5L becomes 5.
            return (int) ((Long) code).longValue();
        }
        // Any other type ends the calling request, with this exception as its error.
        throw new IllegalArgumentException("Unexpected type for response code: " + code.getClass().getName());
    }
}
