/*
 * Lets Jackson turn JSON string values into Uri objects: the base class hands each string to
 * _deserialize, which delegates to parseUri.
 */
package com.renbemex.lolsumo.json;

import android.net.Uri;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.FromStringDeserializer;

import java.io.IOException;

/**
 * Deserializer for strings to {@link Uri} instances
 */
public class UriDeserializer extends FromStringDeserializer {
    @Override
    protected Object _deserialize(String value, DeserializationContext ctxt) throws IOException {
        return parseUri(value, ctxt);
    }

    public UriDeserializer() {
        // Registers Uri as the target type this deserializer produces.
        super(Uri.class);
    }

    /**
     * Protected hook, so a subclass can change parsing while _deserialize stays the same.
     */
    protected Uri parseUri(String value, DeserializationContext ctxt) throws IOException {
        return Uri.parse(value);
    }
}
