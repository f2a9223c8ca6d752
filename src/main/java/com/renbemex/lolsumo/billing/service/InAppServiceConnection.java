/*
 * Turns the binding callback into a stream. Each connected binder is wrapped as the billing
 * service and pushed into a BehaviorSubject, which keeps the latest one. Requests made before the
 * connection wait for it, and later ones get it at once.
 */
package com.renbemex.lolsumo.billing.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The connection to Play's billing service; the service is handed on once it is connected.
 */
public final class InAppServiceConnection implements ServiceConnection {
    private final BehaviorSubject<IInAppBillingService> service = BehaviorSubject.create();

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // asInterface wraps the raw binder in the service's AIDL proxy.
        service.onNext(IInAppBillingService.Stub.asInterface(binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Emits the service once connected, then completes. */
    public Observable<IInAppBillingService> service() {
        return service.take(1);
    }
}
