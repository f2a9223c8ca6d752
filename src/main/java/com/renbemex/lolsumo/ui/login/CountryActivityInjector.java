/*
 * Copies an ObjectMapper from its provider into the objectMapper field of a CountryActivity on
 * each injectMembers call. A null activity is rejected with a NullPointerException. The
 * constructor and the static create method build it the same way.
 */
package com.renbemex.lolsumo.ui.login;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryActivityInjector implements MembersInjector<CountryActivity> {
    private final Provider<ObjectMapper> objectMapperProvider;

    public CountryActivityInjector(Provider<ObjectMapper> objectMapperProvider) {
        // This check runs only when Java assertions are enabled.
        assert objectMapperProvider != null;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static MembersInjector<CountryActivity> create(Provider<ObjectMapper> objectMapperProvider) {
        return new CountryActivityInjector(objectMapperProvider);
    }

    @Override
    public void injectMembers(CountryActivity activity) {
        if(activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            activity.objectMapper = this.objectMapperProvider.get();
        }
    }
}
