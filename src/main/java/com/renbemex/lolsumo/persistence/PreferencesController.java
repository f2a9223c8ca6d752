/*
 * Key-value storage contract for strings, longs and booleans, with removal and presence checks,
 * leaving missing-key results to implementations.
 */
package com.renbemex.lolsumo.persistence;

public interface PreferencesController {

    void putString(String key, String value);

    void remove(String key);

    void putLong(String key, long value);

    long getLong(String key);

    String getString(String key);

    boolean contains(String key);

    boolean getBoolean(String key);

    void putBoolean(String key, boolean value);

}
