/*
 * Holds one dotted version name and compares another name against it numerically, part by part.
 */
package com.renbemex.lolsumo.domain.model;

/**
 * An app version name such as "2.13.2", compared part by part as numbers.
 */
public final class AppSumoVersion {
    private final String version;

    public AppSumoVersion(String version) {
        this.version = version;
    }

    /**
     * True when other is a later version than this one: "2.13.2" is newer than "2.9.10", and
     * "2.13.2" is newer than "2.13". Parts that are not numbers count as 0.
     */
    public boolean isVersionNewer(String other) {
        String[] mine = version.split("\\.");
        String[] theirs = other.split("\\.");
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            // Example: mine "2.9.10", theirs "2.13.2": index 0 gives 2-2=0, index 1 gives 13-9=4,
            // so true. Equal versions end the loop and return false.
            int difference = part(theirs, i) - part(mine, i);
            if (difference != 0) {
                return difference > 0;
            }
        }
        return false;
    }

    private static int part(String[] parts, int index) {
        // Missing trailing parts count as 0, so "2.13" and "2.13.0" compare equal.
        if (index >= parts.length) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
