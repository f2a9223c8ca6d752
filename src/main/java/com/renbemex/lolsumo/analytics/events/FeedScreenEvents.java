/*
 * Holds one label-only event for the My Feed screen, with no properties.
 */
package com.renbemex.lolsumo.analytics.events;

/**
 * Screen events of the feed.
 */
public final class FeedScreenEvents {
    private FeedScreenEvents() {
    }

    public static final class MyFeedScreen extends NamedEvent {
        public MyFeedScreen() {
            super("feed_screen_events_my_feed_screen");
        }
    }
}
