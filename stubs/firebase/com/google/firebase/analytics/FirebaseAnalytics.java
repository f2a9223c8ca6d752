// Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics): sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Drops every event, while Firebase queues it for upload.
     */
    public void logEvent(String name, Bundle params) {
    }
}
