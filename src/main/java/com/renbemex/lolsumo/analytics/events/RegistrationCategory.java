/*
 * Creates once the single Registration category shared by the registration hits, visible only
 * inside this package.
 */
package com.renbemex.lolsumo.analytics.events;

import com.renbemex.lolsumo.analytics.google.EventCategory;

/**
 * The Google Analytics category of the registration screen's hits.
 */
final class RegistrationCategory {
    static final EventCategory CATEGORY = EventCategory.Companion.create("Registration");

    private RegistrationCategory() {
    }
}
