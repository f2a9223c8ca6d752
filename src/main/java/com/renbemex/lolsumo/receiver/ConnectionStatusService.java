/*
 * Relays network availability to one bound listener. Each start intent carries a hasNetwork flag
 * that onStart stores; the worker thread then passes the stored value to whatever listener a bound
 * client set through LocalBinder.
 */
package com.renbemex.lolsumo.receiver;

import android.app.IntentService;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class ConnectionStatusService extends IntentService {
    private final IBinder binder;
    /**
     * Written in onStart and read later in onHandleIntent on the worker thread.
     */
    private boolean hasNetwork;
    private StatusListener statusListener;

    public interface StatusListener {
        void onStatusChanged(boolean hasNetwork);
    }

    public class LocalBinder extends Binder {
        public ConnectionStatusService getService() {
            return ConnectionStatusService.this;
        }
    }

    public ConnectionStatusService() {
        super("Network Status Service");
        binder = new LocalBinder();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // With no listener set, the status is dropped rather than kept for later.
        if (statusListener != null) {
            statusListener.onStatusChanged(hasNetwork);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // A null intent counts as connected, while an intent without the extra counts as
        // disconnected. The value is set before super.onStart queues the intent for
        // onHandleIntent.
        hasNetwork = intent != null ? intent.getBooleanExtra("hasNetwork", false) : true;
        super.onStart(intent, startId);
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
