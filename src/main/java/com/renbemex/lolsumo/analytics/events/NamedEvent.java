/*
 * Keeps a label and a mutable JSON object of string properties, which a tracker reads through
 * getLabel and getProperties when logging. Subclasses set their label once in their constructor
 * and add properties during or after it.
 */
package com.renbemex.lolsumo.analytics.events;

import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * An event sent under its label, with string properties.
 */
public class NamedEvent implements AnalyticEvent {
    private final String label;
    /**
     * Returned live by getProperties, so any change made through it changes this event.
     */
    private final JSONObject properties = new JSONObject();

    public NamedEvent(String label) {
        this.label = label;
    }

    public NamedEvent(String label, Map<String, String> properties) {
        this(label);
        // A null map throws a NullPointerException; each entry goes through addProperty and
        // follows its rules.
        for (Map.Entry<String, String> property : properties.entrySet()) {
            addProperty(property.getKey(), property.getValue());
        }
    }

    @Override
    public void addProperty(String key, String value) {
        try {
            // Replaces any earlier value for the key, and a null value removes the key; a null key
            // makes put throw.
            properties.put(key, value);
        } catch (JSONException e) {
            // Rethrown unchecked so callers need no JSONException handling.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public JSONObject getProperties() {
        return properties;
    }
}
