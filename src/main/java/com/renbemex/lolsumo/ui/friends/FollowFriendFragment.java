/*
 * Adapts FriendsProsFragment to followed friends: it injects itself through FragmentInjector and
 * supplies the FRIENDS timeline type, FollowFriendActivity as the management screen, the analytics
 * event for each visit and the two string resources the base fragment shows.
 */
package com.renbemex.lolsumo.ui.friends;

import android.app.Activity;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.google.AnalyticEvent;
import com.renbemex.lolsumo.analytics.google.FollowFriendAnalyticEvents;
import com.renbemex.lolsumo.di.FragmentInjector;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.ui.friends_pros_feed.FriendsProsFragment;

/**
 * The feed tab with the games of the followed friends.
 */
public class FollowFriendFragment extends FriendsProsFragment {

    @Override
    protected void inject(FragmentInjector injector) {
        // The overload for this type fills the public fields declared in FriendsProsFragment.
        injector.inject(this);
    }

    @Override
    protected Class<? extends Activity> followScreen() {
        return FollowFriendActivity.class;
    }

    @Override
    protected AnalyticEvent accessedEvent() {
        return new FollowFriendAnalyticEvents.FollowFriendAccessed();
    }

    @Override
    protected int followButtonText() {
        return R.string.feed_manage_friends;
    }

    @Override
    protected int followHint() {
        return R.string.feed_follow_friends_hint;
    }

    @Override
    public TimelineType getTimelineType() {
        // loadFeed passes this type to the presenter on every load.
        return TimelineType.FRIENDS;
    }
}
