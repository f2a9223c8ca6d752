/*
 * Holds the label-only event sent when account settings open during onboarding.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * Onboarding events.
 */
public final class OnboardingEvents {
    private OnboardingEvents() {
    }

    public static final class AccountSettingsOpened extends NamedEvent {
        public AccountSettingsOpened() {
            super("onboarding_events_account_settings_opened");
        }
    }
}
