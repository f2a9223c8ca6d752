// Stand-in for Crashlytics' Crashlytics kit (com.crashlytics.android): reports nothing.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {
    public final CrashlyticsCore core = new CrashlyticsCore();

    public static class Builder {
        /**
         * Ignored here, while in Crashlytics a disabled kit reports nothing.
         */
        public Builder disabled(boolean isDisabled) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
