/*
 * Shown when the network is unavailable, this screen waits for a connection and then returns to
 * the screen that opened it. createIntent records the caller's class name, and buildComponent maps
 * that name to RouterActivity or MainActivity. The connection listener created in onCreate is
 * bound to ConnectionStatusService while the activity is resumed and unbound on pause. When the
 * callback reports a connected network, the target is started and this activity finishes. The
 * retry button starts the target without finishing.
 */
package com.renbemex.lolsumo.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.di.DisposableActivity;
import com.renbemex.lolsumo.receiver.ConnectionStatusService;
import com.renbemex.lolsumo.receiver.ConnectionStatusServiceConnection;
import com.renbemex.lolsumo.receiver.NetworkStatusCallback;
import com.renbemex.lolsumo.ui.router.RouterActivity;

public class MainNoConnectionActivity extends DisposableActivity {
    private ServiceConnection serviceConnection;
    private Class targetActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main_no_connection);
        this.buildComponent();
        // Created once here so that onResume and onPause bind and unbind the same
        // ServiceConnection instance.
        this.serviceConnection = this.createConnectionListener();
        this.findViewById(R.id.serviceUnavailableRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainNoConnectionActivity.this.startActivity(new Intent(MainNoConnectionActivity.this, MainNoConnectionActivity.this.targetActivity));
            }
        });
    }

    // Picks the screen to return to; unknown callers go back to the router
    private void buildComponent() {
        String callingScreen = this.getIntent().getStringExtra("CALLING_ACTIVITY");
        if(RouterActivity.class.getSimpleName().equals(callingScreen)) {
            this.targetActivity = RouterActivity.class;
        } else if(MainActivity.class.getSimpleName().equals(callingScreen)) {
            this.targetActivity = MainActivity.class;
        } else {
            this.targetActivity = RouterActivity.class;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.bindConnectionService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.unbindConnectionService();
    }

    private void bindConnectionService() {
        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not already
        // running.
        this.bindService(new Intent(this, ConnectionStatusService.class), this.serviceConnection, 1);
    }

    private void unbindConnectionService() {
        this.unbindService(this.serviceConnection);
    }

    private ServiceConnection createConnectionListener() {
        return new ConnectionStatusServiceConnection(new NetworkStatusCallback() {
            @Override
            public void onStatusChanged(boolean currentNetworkStatus) {
                // A false status is ignored, so the screen stays until the connection returns or
                // the user retries.
                if(currentNetworkStatus) {
                    MainNoConnectionActivity.this.startActivity(new Intent(MainNoConnectionActivity.this, MainNoConnectionActivity.this.targetActivity));
                    MainNoConnectionActivity.this.finish();
                }

            }
        });
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MainNoConnectionActivity.class);
        // Stores the caller's simple class name. For example, "MainActivity" leads back to
        // MainActivity, while any other context sends the user to RouterActivity.
        intent.putExtra("CALLING_ACTIVITY", context.getClass().getSimpleName());
        return intent;
    }
}
