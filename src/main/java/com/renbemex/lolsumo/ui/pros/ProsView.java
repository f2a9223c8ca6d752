/*
 * Fills in the FriendsProsFragment hooks for pro players. The follow screen is FollowProsActivity
 * and the access event is FollowProAccessed. The button text is feed_manage_pros and the hint is
 * feed_follow_pros_hint. The timeline type is PROS. inject passes the fragment itself to the
 * FragmentInjector.
 */
package com.renbemex.lolsumo.ui.pros;

import android.app.Activity;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.google.AnalyticEvent;
import com.renbemex.lolsumo.analytics.google.FollowProAnalyticEvents;
import com.renbemex.lolsumo.di.FragmentInjector;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.ui.friends_pros_feed.FriendsProsFragment;

/**
 * The feed tab with the games of the followed pro players.
 */
public class ProsView extends FriendsProsFragment {

    @Override
    protected void inject(FragmentInjector injector) {
        injector.inject(this);
    }

    @Override
    protected Class<? extends Activity> followScreen() {
        return FollowProsActivity.class;
    }

    @Override
    protected AnalyticEvent accessedEvent() {
        return new FollowProAnalyticEvents.FollowProAccessed();
    }

    @Override
    protected int followButtonText() {
        return R.string.feed_manage_pros;
    }

    @Override
    protected int followHint() {
        return R.string.feed_follow_pros_hint;
    }

    @Override
    public TimelineType getTimelineType() {
        return TimelineType.PROS;
    }
}
