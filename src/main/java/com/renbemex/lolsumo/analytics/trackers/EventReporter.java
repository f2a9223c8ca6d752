/*
 * Sends one screen view named "Application" to Google Analytics during setup; it is not used per
 * event.
 */
package com.renbemex.lolsumo.analytics.trackers;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.renbemex.lolsumo.R;

/**
 * Reports the start of the application to Google Analytics as a screen view.
 */
public final class EventReporter implements ITracker {

    @Override
    public void init(Application application) {
        // A new tracker is built from the global_tracker XML each time, so every init call sends
        // another screen view.
        Tracker tracker = GoogleAnalytics.getInstance(application).newTracker(R.xml.global_tracker);
        tracker.setScreenName("Application");
        // The screen view goes out under the screen name set on the line before.
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
