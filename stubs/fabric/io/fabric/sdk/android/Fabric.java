// Stand-in for Fabric (io.fabric.sdk.android): starts no kit and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private Fabric() {
    }

    /**
     * Starts no kit here, while Fabric's with initializes the given kits.
     */
    public static Fabric with(Fabric fabric) {
        return fabric;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder debuggable(boolean enabled) {
            return this;
        }

        public Builder kits(Kit... kits) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}
