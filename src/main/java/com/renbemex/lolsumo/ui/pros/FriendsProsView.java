package com.renbemex.lolsumo.ui.pros;

import com.renbemex.lolsumo.ui.main.MainView;

/**
 * The pros or friends feed.
 */
public interface FriendsProsView extends MainView {

    /**
     * Nobody is followed yet, so there is no feed: invite the user to follow someone.
     */
    void showFollowHint();
}
