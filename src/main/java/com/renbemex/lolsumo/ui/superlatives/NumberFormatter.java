/*
 * Turns an integer into display text: up to 999 it is printed as is, and above that it is divided
 * by 1000 and printed as thousands.
 */
package com.renbemex.lolsumo.ui.superlatives;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Shortens values above 999 to thousands with one decimal, e.g. "1.5K".
final class NumberFormatter extends Lambda<String> implements Function1<Integer, String> {
    public static final NumberFormatter instance = new NumberFormatter();

    NumberFormatter() {
        super(1);
    }

    public final String invoke(int value) {
        if (value > 999) {
            // For example, 1249 gives 1.249, which is printed as "1.2K".
            return String.format("%.1fK", Arrays.copyOf(new Object[]{Float.valueOf(((float) value) / 1000.0f)}, 1));
        }
        return String.valueOf(value);
    }

    @Override
    public String invoke(Integer value) {
        return invoke(value.intValue());
    }
}
