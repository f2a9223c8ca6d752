// Part of the Google Mobile Ads stand-in (play-services-ads): tells a listener, later on the main thread as the SDK does, that no ad was found.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

abstract class NoFill implements Runnable {
    static void post(NoFill report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    /** The listener at the time of the report: a caller may set it after asking for the ad. */
    abstract AdListener listener();

    @Override
    public void run() {
        AdListener listener = listener();
        if (listener != null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}
