/*
 * Holds the event sent when a web content card is clicked; its type, id and list position are
 * stored as text properties.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * Events of the web content cards.
 */
public final class ContentEvents {
    private ContentEvents() {
    }

    public static final class WebContentClicked extends NamedEvent {
        public WebContentClicked(String contentType, String contentId, int position) {
            super("content_events_web_content_clicked");
            // String.valueOf turns a null type or id into the text "null" instead of failing, and
            // a position of 3 is stored as "3".
            addProperty("content_type", String.valueOf(contentType));
            addProperty("content_id", String.valueOf(contentId));
            addProperty("position", String.valueOf(position));
        }
    }
}
