/*
 * A Firebase event with a fixed name and an empty parameter bundle.
 */
package com.renbemex.lolsumo.analytics.firebase;

/**
 * Logged once the registration flow has finished.
 */
public final class RegistrationCompletedEvent extends AnalyticsEvent {
    public RegistrationCompletedEvent() {
        super("registration_completed");
    }
}
