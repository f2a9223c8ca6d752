/*
 * Sends each tracked event to Firebase Analytics, with the label as the event name and each
 * property as a string parameter. Nothing is stored between calls except the Firebase instance.
 */
package com.renbemex.lolsumo.analytics.trackers;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Logs each event to Firebase Analytics under its label, with its properties as parameters.
 * Events sent before init are dropped.
 */
public final class EventSinkImpl implements IEventSink {
    /**
     * Null until init runs.
     */
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void init(Application application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
    }

    @Override
    public void trackEvent(AnalyticEvent event) {
        if (firebaseAnalytics == null) {
            return;
        }
        // Built fresh per event, so no parameters leak from one event to the next.
        Bundle params = new Bundle();
        JSONObject properties = event.getProperties();
        // Properties are copied in the JSON object's key order, which may differ from the order
        // they were added.
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optString turns a number or boolean value into its text and gives "" for a null one,
            // so every parameter is sent as a string.
            params.putString(key, properties.optString(key));
        }
        firebaseAnalytics.logEvent(event.getLabel(), params);
    }
}
