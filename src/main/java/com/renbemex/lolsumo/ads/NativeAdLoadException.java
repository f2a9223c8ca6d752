/*
 * Wraps a failed native ad load in a checked exception whose message ends with the numeric error
 * code.
 */
package com.renbemex.lolsumo.ads;

/**
 * A native (in-house) ad that failed to load, with the ad library's error code.
 */
public final class NativeAdLoadException extends Exception {

    public NativeAdLoadException(int errorCode) {
        super("Native ad failed to load: " + errorCode);
    }
}
