/*
 * Holds the feed's Firebase events: opening a card, opening My Feed and loading another page of
 * it.
 */
package com.renbemex.lolsumo.analytics.firebase;

/**
 * The feed's Firebase events.
 */
public final class FeedEvent {
    private FeedEvent() {
    }

    public static final class FeedMyCard extends AnalyticsEvent {
        public FeedMyCard() {
            super("feed_my_card");
        }
    }

    public static final class FeedMyFeed extends AnalyticsEvent {
        public FeedMyFeed() {
            super("feed_my_feed");
        }
    }

    /**
     * Logged as "feed_my_feed_pagination".
     */
    public static final class FeedMyFeedPagination extends AnalyticsEvent {
        public FeedMyFeedPagination() {
            super("feed_my_feed_pagination");
        }
    }
}
