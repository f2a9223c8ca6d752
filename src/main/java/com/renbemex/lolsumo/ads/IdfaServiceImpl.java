/*
 * Wraps the blocking Play services advertising id lookup in an RxJava Single, so the lookup runs
 * only when subscribed.
 */
package com.renbemex.lolsumo.ads;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Reads the device's advertising id from Play services; it must not run on the main thread.
 */
public final class IdfaServiceImpl implements IdfaService {
    private final Context context;

    public IdfaServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public Single<String> retrieveIDFA() {
        // fromCallable defers the call until subscription and runs it on the subscribing thread,
        // so the caller must subscribe on a background scheduler; anything the lookup throws
        // reaches the subscriber as onError.
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            }
        });
    }
}
