/*
 * Converts one input into one output and fails with JSONException on bad JSON.
 */
package com.renbemex.lolsumo.billing.parser;

import org.json.JSONException;

/**
 * Reads one billing answer into a model.
 */
public interface DataParser<I, O> {
    O transform(I input) throws JSONException;
}
