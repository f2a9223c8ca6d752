/*
 * Builds a Jackson ObjectMapper set up for Guava types, Kotlin classes and android.net.Uri,
 * creating a new mapper on each call.
 */
package com.renbemex.lolsumo.di;

import android.net.Uri;

import com.renbemex.lolsumo.json.UriDeserializer;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

/**
 * Provides a JSON mapper
 */
public class JsonModule {

    ObjectMapper createObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.registerModule(new GuavaModule())
                .registerModule(new KotlinModule.Builder().build());
        // With this off, JSON fields that have no matching property are skipped instead of failing
        // the read. For example, a response with an extra "x" key still parses.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        SimpleModule simpleModule = new SimpleModule();
        // Uri values are read through UriDeserializer and written as their toString() text.
        simpleModule.addDeserializer(Uri.class, new UriDeserializer())
                .addSerializer(Uri.class, new ToStringSerializer());
        mapper.registerModule(simpleModule);
        return mapper;
    }

}
