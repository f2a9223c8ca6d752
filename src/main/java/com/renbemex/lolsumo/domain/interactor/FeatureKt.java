/*
 * Reads a feature's optional "threshold" payload entry as an Integer, returning null when it is
 * absent; non-numeric text throws NumberFormatException.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.Feature;

public final class FeatureKt {
    
    public static Integer threshold(Feature feature) {
        String threshold = feature.getPayload().get("threshold");
        return threshold != null
            ? Integer.valueOf(Integer.parseInt(threshold))
            : null;
    }
}
