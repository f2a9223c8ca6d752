/*
 * Defines fixed analytics events for the friends screen. Each is a no-argument subclass of
 * AnalyticEvent that passes a preset category and action to its parent constructor. All five share
 * the follow friends/pros category and differ only in their action. A caller creates one and hands
 * it to an AnalyticsTracker, such as GoogleAnalyticsTracker.trackEvent.
 */
package com.renbemex.lolsumo.analytics.google;

import com.renbemex.lolsumo.analytics.EventConstants;

public final class FollowFriendAnalyticEvents {

    /**
     * Marks the friends screen being opened. It shares its category with the pro and feed events,
     * so only the action tells them apart in reports.
     */
    public static final class FollowFriendAccessed extends AnalyticEvent {

        public FollowFriendAccessed() {
            super(
                    EventConstants.CATEGORY_FOLLOW_FRIENDS_PROS,
                    EventConstants.ACTION_FOLLOW_FRIENDS_ACCESSED
            );
        }
    }

    public static final class AddFriendClick extends AnalyticEvent {

        public AddFriendClick() {
            super(
                    EventConstants.CATEGORY_FOLLOW_FRIENDS_PROS,
                    EventConstants.ACTION_FOLLOW_FRIENDS_ADD_CLICK
            );
        }
    }

    public static final class RemoveFriendClick extends AnalyticEvent {

        public RemoveFriendClick() {
            super(
                    EventConstants.CATEGORY_FOLLOW_FRIENDS_PROS,
                    EventConstants.ACTION_FOLLOW_FRIENDS_REMOVE_CLICK
            );
        }
    }

    public static final class UnfollowFriendClick extends AnalyticEvent {

        public UnfollowFriendClick() {
            super(
                    EventConstants.CATEGORY_FOLLOW_FRIENDS_PROS,
                    EventConstants.ACTION_FOLLOW_FRIENDS_UNFOLLOW_CLICK
            );
        }
    }

    public static final class FollowFriendClick extends AnalyticEvent {

        public FollowFriendClick() {
            super(
                    EventConstants.CATEGORY_FOLLOW_FRIENDS_PROS,
                    EventConstants.ACTION_FOLLOW_FRIENDS_FOLLOW_CLICK
            );
        }
    }
}
