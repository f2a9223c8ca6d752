/*
 * Builds a fixed registration hit with the action "Back Pressed" and no label, under the category
 * shared by all registration hits.
 */
package com.renbemex.lolsumo.analytics.events;

import com.renbemex.lolsumo.analytics.google.AnalyticEvent;
import com.renbemex.lolsumo.analytics.google.EventAction;

/**
 * A registration screen hit for Google Analytics.
 */
public final class BackPressedEvent extends AnalyticEvent {
    public BackPressedEvent() {
        super(RegistrationCategory.CATEGORY, EventAction.Companion.create("Back Pressed", "registration_back_pressed"));
    }
}
