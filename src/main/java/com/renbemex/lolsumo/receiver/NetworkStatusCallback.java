/*
 * Receives true when the network is available, false when lost.
 */
package com.renbemex.lolsumo.receiver;

public interface NetworkStatusCallback {
    void onStatusChanged(boolean status);

}
