/*
 * Defines analytics events for following pro players, all under the follow friends/pros category
 * that the friend events also use. Each gets a fixed category and action and is then passed to a
 * tracker.
 */
package com.renbemex.lolsumo.analytics.google;

import com.renbemex.lolsumo.analytics.EventConstants;

public final class FollowProAnalyticEvents {

    public static final class FollowProAccessed extends AnalyticEvent {

        public FollowProAccessed() {
            super(EventConstants.CATEGORY_FOLLOW_FRIENDS_PROS, EventConstants.ACTION_FOLLOW_PROS_ACCESSED);
        }
    }

    public static final class FollowProClick extends AnalyticEvent {
        /**
         * Only this event takes an argument, passing the given name to the parent as a third
         * value.
         */
        public FollowProClick(String name) {
            super(
                    EventConstants.CATEGORY_FOLLOW_FRIENDS_PROS,
                    EventConstants.ACTION_FOLLOW_PROS_FOLLOW_CLICK,
                    name
            );
        }
    }

    public static final class UnfollowProClick extends AnalyticEvent {

        public UnfollowProClick() {
            super(EventConstants.CATEGORY_FOLLOW_FRIENDS_PROS, EventConstants.ACTION_FOLLOW_PROS_UNFOLLOW_CLICK);
        }
    }
}
