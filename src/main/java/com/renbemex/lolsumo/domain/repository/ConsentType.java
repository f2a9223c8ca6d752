/*
 * Consent categories, each tied to a string key; Companion.find maps a key back to its constant by
 * a linear search over values() and returns null when no key matches.
 */
package com.renbemex.lolsumo.domain.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ConsentType {
    /**
     * The keys differ from the constant names, so a lookup must go through find with the key, not
     * valueOf: find("ANALYTICS") returns null while find("EVENTS_COLLECTION") returns ANALYTICS.
     */
    CUSTOM_ADS("PERSONALIZED_ADS"),
    ANALYTICS("EVENTS_COLLECTION"),
    CRASH_REPORT("CRASH_COLLECTION");
    
    public static final Companion companion;
    private final String key;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final ConsentType find(String key) {
            ConsentType[] types = ConsentType.values();
            int length = types.length;
            ConsentType found;

            for (int index = 0; index < length; ++index) {
                ConsentType element = types[index];
                // The comparison is exact and case-sensitive, and a null argument never matches
                // because equals is called on the constant's key.
                if (element.getKey().equals(key)) {
                    found = element;
                    return found;
                }
            }

            found = null;
            return found;
        }
    }

    static {
        companion = new Companion(null);
    }

    public final String getKey() {
        return this.key;
    }

    private ConsentType(String key) {
        this.key = key;
    }
}
