/*
 * Reads one remote config value per call, as a Single that emits once, typed as text, boolean or
 * long according to the method.
 */
package com.renbemex.lolsumo.content;

import io.reactivex.Single;

/**
 * Reads remote config values by key; a key that was never fetched gives its default from
 * res/xml/dynamic_content_defaults.
 */
public interface IRemoteContentLoader {
    Single<String> loadStringContent(String key);

    Single<Boolean> loadBooleanContent(String key);

    Single<Long> loadLongContent(String key);
}
