/*
 * Exercises the follow list's adapter and presenter directly under Robolectric, each built by hand
 * with callbacks that write into the shared calls log. The adapter test drives follow toggles and
 * swipe removals through the status updates that confirm or reject them. The presenter test feeds
 * a repository with fixed answers through trampoline schedulers, so each stream finishes on the
 * test thread before the next line runs. Both tests compare the whole log at the end, so the order
 * of callbacks is checked as well as their presence.
 */
package com.renbemex.lolsumo.ui.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.exception.FriendException;
import com.renbemex.lolsumo.domain.interactor.FriendsInteractor;
import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.repository.FriendRepository;
import com.renbemex.lolsumo.network.rest.pro.FriendError;
import com.renbemex.lolsumo.ui.pros.FollowStatus;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class FollowFriendTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty log.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The callbacks return Unit.INSTANCE because they implement Kotlin function types from Java;
     * they log "toggle id active" and "remove id" so the final log shows what the adapter asked
     * for and when.
     */
    private FollowFriendAdapter adapter(List<Friend> friends) {
        return new FollowFriendAdapter(friends, null,
                (id, active) -> { calls.add("toggle " + id + " " + active); return Unit.INSTANCE; },
                id -> { calls.add("remove " + id); return Unit.INSTANCE; });
    }

    @Test
    public void followToggleFlipsOnlyWhenFinishedAndSwipeRemovesOnlyWhenFinished() {
        Friend ann = new Friend(1, "Ann", true);
        Friend bob = new Friend(2, "Bob", false);
        // Arrays.asList alone gives a fixed-size list, so the copy keeps the backing list
        // resizable.
        FollowFriendAdapter adapter = adapter(new ArrayList<>(Arrays.asList(ann, bob)));

        // Selecting ann logs "toggle 1 true", passing its current state, but the active flag
        // itself waits for a status update: ERROR keeps it true and only FINISHED flips it.
        adapter.itemSelected(ann);
        adapter.updateFollowStatus(1, FollowStatus.ERROR);
        assertTrue(ann.getActive());
        adapter.updateFollowStatus(1, FollowStatus.FINISHED);
        assertFalse(ann.getActive());

        // Dismissal takes position 1, which is bob, while status updates are keyed by bob's id 2.
        // The second dismiss, made while the first is pending, logs nothing, which is why three
        // dismisses give only two removes; after ERROR a new dismiss is accepted, and only
        // FINISHED drops the row, taking the count from 2 to 1.
        adapter.itemDismiss(1);
        assertFalse(adapter.canSwipe(1));
        adapter.itemDismiss(1);
        adapter.updateRemovalStatus(2, RemovalStatus.ERROR);
        assertEquals(2, adapter.getItemCount());
        adapter.itemDismiss(1);
        adapter.updateRemovalStatus(2, RemovalStatus.FINISHED);
        assertEquals(1, adapter.getItemCount());
        assertEquals(Arrays.asList("toggle 1 true", "remove 2", "remove 2"), calls);
    }

    @Test
    public void followErrorsReachTheView() {
        FriendError limit = new FriendError(null, Collections.singletonList("limit"), null);
        // Follow always fails with a FriendException carrying the "limit" message, unfollow
        // completes without an item, removal fails with an IllegalStateException, and the other
        // streams never emit.
        FollowFriendPresenter presenter = new FollowFriendPresenter(new FriendsInteractor(new FriendRepository() {
            public Observable<Friend> followFriend(int id) { return Observable.error(new FriendException(limit)); }
            public Observable<List<Friend>> friends() { return Observable.never(); }
            public Observable<Boolean> removeFriend(int id) { return Observable.error(new IllegalStateException()); }
            public Observable<Friend> searchFriend(String name, Region region) { return Observable.never(); }
            public Observable<Friend> unfollowFriend(int id) { return Observable.empty(); }
        }, Schedulers.trampoline(), Schedulers.trampoline()));
        presenter.takeView(new FollowFriendView() {
            public void showLoading() { }
            public void hideLoading() { }
            public void showFriends(List<Friend> friends) { }
            public void showError(int message) { calls.add("error " + message); }
            public void onFollowToggled(int id) { calls.add("toggled " + id); }
            public void onFollowToggleFailed(int id) { calls.add("failed " + id); }
            public void onFriendDeleted(int id) { calls.add("deleted " + id); }
            public void onFriendDeleteFailed(int id) { calls.add("delete failed " + id); }
            public void onResult(int result) { calls.add("result " + result); }
        });

        // Id 3 with active true ends as toggled, which here only the completing unfollowFriend can
        // produce; id 4 with active false reaches the failing followFriend, whose limit message is
        // shown as msg_follow_friend_limit.
        presenter.onActiveFriend(3, true);
        presenter.onActiveFriend(4, false);
        presenter.deleteFriend(5);

        // In both failures the per-row failure callback comes before the error message, and the
        // IllegalStateException from removal is shown as error_unexpected.
        assertEquals(Arrays.asList("toggled 3", "failed 4", "error " + R.string.msg_follow_friend_limit,
                "delete failed 5", "error " + R.string.error_unexpected), calls);
    }
}
