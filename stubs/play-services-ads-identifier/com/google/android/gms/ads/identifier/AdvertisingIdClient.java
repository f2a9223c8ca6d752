/*
 * Stand-in for Google Play services' advertising-id client. The real library asks the device's Play
 * services app for the id; no such app runs under Robolectric, so this stand-in plays the device's part:
 * it makes a random id once and keeps it in the app's private preferences, as the device keeps one id.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AdvertisingIdClient {

    /**
     * Throws nothing and may run on the main thread; the Play services client refuses the main
     * thread and declares IOException.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        SharedPreferences store = context.getSharedPreferences("advertising_id_standin", Context.MODE_PRIVATE);
        String id = store.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("id", id).apply();
        }
        return new Info(id);
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
