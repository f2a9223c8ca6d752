/*
 * Only key names are returned, never values; a caller passes them to the remote config to get the
 * values. Companion takes the place of a Kotlin companion object, so Java code calls
 * AppConfig.Companion.getFbLink().
 */
package com.renbemex.lolsumo.ui;

/**
 * Keys of the remote-config values the app reads (defaults in res/xml/dynamic_content_defaults).
 */
public final class AppConfig {
    /**
     * The only instance; the private constructor keeps any other from being made.
     */
    public static final Companion Companion = new Companion();

    private AppConfig() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Invite link shared through Messenger. */
        public String getFbLink() {
            return "fb_link";
        }

        /** Invite link shared through WhatsApp. */
        public String getWhatsAppLink() {
            return "whatsapp_link";
        }

        /** Invite link shared through any other app. */
        public String getGeneralLink() {
            return "general_link";
        }

        /** Pro success stories, as JSON. */
        public String testimonialsKey() {
            return "testimonials";
        }

        /** Sessions before the Pro upsell shows. */
        public String sessionsToShowProUpsellKey() {
            return "sessions_to_show_pro_upsell";
        }
    }
}
