/*
 * Declares the callbacks FollowFriendPresenter uses for loading, the friend list and errors. Each
 * per-friend callback carries the friend's id so the screen can update only that row.
 */
package com.renbemex.lolsumo.ui.friends;

import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.ui.util.ResultCallback;

import java.util.List;

/**
 * The followed-friends list; onResult shows the message the presenter's error handling gives.
 */
public interface FollowFriendView extends ResultCallback {

    void showLoading();

    void hideLoading();

    void showFriends(List<Friend> friends);

    void showError(int message);

    void onFollowToggled(int id);

    void onFollowToggleFailed(int id);

    void onFriendDeleted(int id);

    void onFriendDeleteFailed(int id);
}
