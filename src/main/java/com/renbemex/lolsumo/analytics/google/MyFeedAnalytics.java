/*
 * Holds the single analytics event for opening the feed, filed under the follow friends/pros
 * category with its own action.
 */
package com.renbemex.lolsumo.analytics.google;

import com.renbemex.lolsumo.analytics.EventConstants;

public final class MyFeedAnalytics {

    public static final class FollowMyFeedAccessed extends AnalyticEvent {


        public FollowMyFeedAccessed() {
            super(
                    EventConstants.CATEGORY_FOLLOW_FRIENDS_PROS,
                    EventConstants.ACTION_FOLLOW_MY_FEED_ACCESSED
            );
        }
    }
}
