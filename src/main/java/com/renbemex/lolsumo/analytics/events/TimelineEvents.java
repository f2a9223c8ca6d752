/*
 * Holds the event for a clicked web content card in the timeline, with type, id and position as
 * text.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * Events of the timeline's cards.
 */
public final class TimelineEvents {
    private TimelineEvents() {
    }

    public static final class TimelineWebContentEvent extends NamedEvent {
        public TimelineWebContentEvent(String contentType, String contentId, int position) {
            super("timeline_events_timeline_web_content_event");
            // A null type or id becomes "null", and a position of 0 becomes "0".
            addProperty("content_type", String.valueOf(contentType));
            addProperty("content_id", String.valueOf(contentId));
            addProperty("position", String.valueOf(position));
        }
    }
}
