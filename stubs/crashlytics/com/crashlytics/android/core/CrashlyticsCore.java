// Stand-in for Crashlytics' CrashlyticsCore (com.crashlytics.android.core): reports nothing.
package com.crashlytics.android.core;

public class CrashlyticsCore {
    public void setString(String key, String value) {
    }

    /**
     * Sends nothing, unlike Crashlytics.
     */
    public void logException(Throwable throwable) {
    }

    public void log(String message) {
    }
}
