/*
 * Lists the followed friends and routes each user action to FollowFriendPresenter, which answers
 * through the FollowFriendView callbacks. Each showFriends call installs a new FollowFriendAdapter
 * whose two callbacks log an analytics event and forward a toggle or a removal by friend id. Later
 * callbacks record the outcome in that adapter's per-friend status, which the row holders read to
 * choose between the switch and a progress indicator. Injection must run before takeView and
 * loadData, and a successful AddFriendActivity triggers a fresh load.
 */
package com.renbemex.lolsumo.ui.friends;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.google.FollowFriendAnalyticEvents;
import com.renbemex.lolsumo.di.DaggerBaseActivity;
import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.pros.FollowStatus;
import com.renbemex.lolsumo.ui.util.DialogUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The summoners the user follows: a switch turns following on or off, a swipe removes the friend,
 * and the button adds one.
 */
public class FollowFriendActivity extends DaggerBaseActivity implements FollowFriendView {

    /**
     * Sent with the AddFriendActivity launch and matched in onActivityResult.
     */
    private static final int REQUEST_ADD_FRIEND = 1;

    /**
     * Filled by the inject call in onCreate.
     */
    FollowFriendPresenter presenter;
    ImageLoader imageLoader;
    EventTracker analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createComponent().inject(this);
        setContentView(R.layout.activity_follow_list);
        setUpToolbar();
        setTitle(R.string.follow_friends_title);

        getSearchList().setLayoutManager(new LinearLayoutManager(this));
        // Zero drag directions disable reordering; rows may be swiped left or right.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Swiping is disabled unless a FollowFriendAdapter is installed and allows this
                // position, so before the first showFriends no row can be swiped.
                if (adapter instanceof FollowFriendAdapter
                        && ((FollowFriendAdapter) adapter).canSwipe(viewHolder.getAdapterPosition())) {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }
                return 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The swiped row's adapter position decides which friend is dismissed.
                FollowFriendActivityKt.adapter(FollowFriendActivity.this).itemDismiss(viewHolder.getAdapterPosition());
            }
        }).attachToRecyclerView(getSearchList());

        View addFriend = findViewById(R.id.btnAddFriend);
        addFriend.setVisibility(View.VISIBLE);
        addFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.track(new FollowFriendAnalyticEvents.AddFriendClick());
                startActivityForResult(new Intent(FollowFriendActivity.this, AddFriendActivity.class), REQUEST_ADD_FRIEND);
            }
        });

        // The view is handed over before loadData so the presenter has somewhere to send its
        // results.
        presenter.takeView(this);
        presenter.loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add returns without RESULT_OK and does not trigger a reload.
        if (requestCode == REQUEST_ADD_FRIEND && resultCode == RESULT_OK) {
            presenter.loadData();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.clearSubscriptions();
        super.onDestroy();
    }

    /**
     * Looked up on each call rather than stored in a field.
     */
    public RecyclerView getSearchList() {
        return (RecyclerView) findViewById(R.id.listFollow);
    }

    @Override
    public void showFriends(List<Friend> friends) {
        // A new adapter replaces the old one, discarding any per-row status the old one held.
        getSearchList().setAdapter(new FollowFriendAdapter(friends, imageLoader, new Function2<Integer, Boolean, Unit>() {
            @Override
            public Unit invoke(Integer id, Boolean active) {
                // The event is chosen from the active flag before the presenter is told.
                analytics.track(active ? new FollowFriendAnalyticEvents.UnfollowFriendClick()
                        : new FollowFriendAnalyticEvents.FollowFriendClick());
                presenter.onActiveFriend(id, active);
                return Unit.INSTANCE;
            }
        }, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                analytics.track(new FollowFriendAnalyticEvents.RemoveFriendClick());
                presenter.deleteFriend(id);
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onFollowToggled(int id) {
        // The status is updated first, then notifyDataSetChanged rebinds the rows so the progress
        // indicator gives way to the switch.
        FollowFriendActivityKt.adapter(this).updateFollowStatus(id, FollowStatus.FINISHED);
        FollowFriendActivityKt.adapter(this).notifyDataSetChanged();
    }

    @Override
    public void onFollowToggleFailed(int id) {
        // An ERROR status is likewise followed by a full rebind.
        FollowFriendActivityKt.adapter(this).updateFollowStatus(id, FollowStatus.ERROR);
        FollowFriendActivityKt.adapter(this).notifyDataSetChanged();
    }

    @Override
    public void onFriendDeleted(int id) {
        FollowFriendActivityKt.adapter(this).updateRemovalStatus(id, RemovalStatus.FINISHED);
    }

    @Override
    public void onFriendDeleteFailed(int id) {
        FollowFriendActivityKt.adapter(this).updateRemovalStatus(id, RemovalStatus.ERROR);
    }

    @Override
    public void showLoading() {
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    public void showError(int message) {
        // Errors and results share the same message dialog.
        onResult(message);
    }

    @Override
    public void onResult(int message) {
        DialogUtil.showMessage(this, getString(message));
    }
}
