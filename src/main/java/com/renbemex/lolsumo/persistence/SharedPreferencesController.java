/*
 * Implements PreferencesController over an Android SharedPreferences instance. Each write opens a
 * fresh editor, applies one change and commits it before returning. Reads fall back to fixed
 * defaults for absent keys.
 */
package com.renbemex.lolsumo.persistence;

import android.content.SharedPreferences;

public class SharedPreferencesController implements PreferencesController {

    private final SharedPreferences preferences;

    public SharedPreferencesController(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void putString(String key, String value) {
        final SharedPreferences.Editor editor = openEditor();
        editor.putString(key, value);
        // commit writes synchronously, so the value is persisted before the call returns.
        editor.commit();
    }

    @Override
    public void remove(String key) {
        final SharedPreferences.Editor editor = openEditor();
        editor.remove(key);
        editor.commit();
    }

    @Override
    public void putLong(String key, long value) {
        final SharedPreferences.Editor editor = openEditor();
        editor.putLong(key, value);
        editor.commit();
    }

    @Override
    public long getLong(String key) {
        // An absent key yields 0, which looks the same as a stored 0; callers needing the
        // difference check contains first.
        return preferences.getLong(key, 0);
    }

    @Override
    public String getString(String key) {
        // An absent key yields null.
        return preferences.getString(key, null);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    private SharedPreferences.Editor openEditor() {
        return preferences.edit();
    }

    @Override
    public boolean getBoolean(String key) {
        // An absent key yields false, which looks the same as a stored false.
        return preferences.getBoolean(key, false);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        final SharedPreferences.Editor editor = openEditor();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
