/*
 * Connects a bound ConnectionStatusService to a NetworkStatusCallback. On connection it registers
 * a listener on the service that forwards each status to the callback. Once disconnected, the
 * callback is cleared, so later statuses are dropped.
 */
package com.renbemex.lolsumo.receiver;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ConnectionStatusServiceConnection implements ServiceConnection {
    private boolean connected = false;
    private NetworkStatusCallback listener;

    public ConnectionStatusServiceConnection(NetworkStatusCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service != null) {
            connected = true;
            // The cast expects the binder to be this service's LocalBinder; any other binder type
            // throws ClassCastException.
            final ConnectionStatusService boundService =
                    ((ConnectionStatusService.LocalBinder) service).getService();
            boundService.setStatusListener(new ConnectionStatusService.StatusListener() {
                @Override
                public void onStatusChanged(boolean hasNetwork) {
                    // The callback is checked on every call because a disconnect can null it after
                    // the listener was registered.
                    if (listener != null) {
                        listener.onStatusChanged(hasNetwork);
                    }
                }
            });
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connected = false;
        listener = null;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
        // Clearing the callback cannot be undone: setting connected back to true does not restore
        // it.
        if (!this.connected) {
            listener = null;
        }
    }

    public boolean isConnected() {
        return connected;
    }

}
