/*
 * Holds the Firebase events of the login flow, each fixed to one event name and starting with an
 * empty parameter bundle.
 */
package com.renbemex.lolsumo.analytics.firebase;

/**
 * The login flow's Firebase events.
 */
public final class AccountEvent {
    private AccountEvent() {
    }

    /**
     * Logged as "login".
     */
    public static final class Login extends AnalyticsEvent {
        public Login() {
            super("login");
        }
    }

    public static final class LoginComplete extends AnalyticsEvent {
        public LoginComplete() {
            super("login_complete");
        }
    }

    /**
     * Logged as "number_sent".
     */
    public static final class NumberSent extends AnalyticsEvent {
        public NumberSent() {
            super("number_sent");
        }
    }

    public static final class PinRequest extends AnalyticsEvent {
        public PinRequest() {
            super("pin_request");
        }
    }
}
