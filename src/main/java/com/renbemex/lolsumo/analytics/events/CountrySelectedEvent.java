/*
 * Builds a registration hit with the action "Country Selected" that, unlike the other registration
 * hits, carries the chosen country as its label.
 */
package com.renbemex.lolsumo.analytics.events;

import com.renbemex.lolsumo.analytics.google.AnalyticEvent;
import com.renbemex.lolsumo.analytics.google.EventAction;

/**
 * A registration screen hit for Google Analytics.
 */
public final class CountrySelectedEvent extends AnalyticEvent {
    public CountrySelectedEvent(String country) {
        super(RegistrationCategory.CATEGORY, EventAction.Companion.create("Country Selected", "registration_country_selected"), country);
    }
}
