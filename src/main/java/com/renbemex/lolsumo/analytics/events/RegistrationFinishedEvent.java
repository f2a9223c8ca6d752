/*
 * Builds the registration hit with the action "Registration Finished" and no label.
 */
package com.renbemex.lolsumo.analytics.events;

import com.renbemex.lolsumo.analytics.google.AnalyticEvent;
import com.renbemex.lolsumo.analytics.google.EventAction;

/**
 * A registration screen hit for Google Analytics.
 */
public final class RegistrationFinishedEvent extends AnalyticEvent {
    public RegistrationFinishedEvent() {
        super(RegistrationCategory.CATEGORY, EventAction.Companion.create("Registration Finished", "registration_finished"));
    }
}
