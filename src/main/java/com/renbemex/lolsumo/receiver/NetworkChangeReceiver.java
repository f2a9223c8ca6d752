/*
 * Listens for connectivity broadcasts and starts ConnectionStatusService when the active network
 * type differs from the last recorded one. Losing every network sends hasNetwork false, and
 * reaching a connected network sends true. The last type is held in a static field, so every
 * receiver instance in the process shares it.
 */
package com.renbemex.lolsumo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private final String connectivityAction = ConnectivityManager.CONNECTIVITY_ACTION;
    /**
     * -1 means no active network. Because it is also the starting value, a first broadcast with no
     * network matches it and starts nothing.
     */
    private static int lastNetworkType = -1;

    public NetworkChangeReceiver() {
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (connectivityAction.equals(intent.getAction())) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            int curNetworkType = activeNetwork != null ? activeNetwork.getType() : -1;
            if (lastNetworkType != curNetworkType) {
                final Intent service = new Intent(context, ConnectionStatusService.class);
                if (activeNetwork != null) {
                    Log.d("Network receiver", "Trying to connect...");
                    // While the network is only connecting, no service is started and the type is
                    // not recorded below.
                    if (activeNetwork.isConnectedOrConnecting() && activeNetwork.isConnected()) {
                        Log.d("Network receiver", "Connected");
                        service.putExtra("hasNetwork", true);
                        context.startService(service);
                    }
                } else {
                    Log.d("Network receiver", "No Connection");
                    service.putExtra("hasNetwork", false);
                    context.startService(service);
                }
                // Only settled states are recorded, so a network that is still connecting is
                // checked again on the next broadcast. For example, WIFI connecting and then
                // connected produces a single true start.
                if (activeNetwork == null || activeNetwork.isConnected()) {
                    lastNetworkType = curNetworkType;
                }
            }
        }
    }
}
