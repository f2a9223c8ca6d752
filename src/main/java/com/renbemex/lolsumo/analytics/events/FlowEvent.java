/*
 * Builds the registration hit with the action "Flow Started" and no label.
 */
package com.renbemex.lolsumo.analytics.events;

import com.renbemex.lolsumo.analytics.google.AnalyticEvent;
import com.renbemex.lolsumo.analytics.google.EventAction;

/**
 * A registration screen hit for Google Analytics.
 */
public final class FlowEvent extends AnalyticEvent {
    public FlowEvent() {
        super(RegistrationCategory.CATEGORY, EventAction.Companion.create("Flow Started", "registration_flow_started"));
    }
}
