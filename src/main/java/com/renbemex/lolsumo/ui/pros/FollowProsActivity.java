/*
 * Shows the pros from FollowProPresenter and forwards each switch flip to it. onCreate injects,
 * sets the layout and wires the view before asking for data. showPros builds a new
 * FollowFriendAdapter on every call. The toggle results look that adapter up again through the
 * RecyclerView and set one row's FollowStatus.
 */
package com.renbemex.lolsumo.ui.pros;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.google.FollowProAnalyticEvents;
import com.renbemex.lolsumo.di.DaggerBaseActivity;
import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.friends.FollowFriendAdapter;
import com.renbemex.lolsumo.ui.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The pro players, each with a switch that follows or unfollows it. The rows are the same as on the
 * friends list.
 */
public class FollowProsActivity extends DaggerBaseActivity implements FollowProsView {

    FollowProPresenter presenter;
    ImageLoader imageLoader;
    EventTracker analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before takeView and loadData below, since presenter, imageLoader and analytics
        // are only filled in here.
        createComponent().inject(this);
        setContentView(R.layout.activity_follow_list);
        setUpToolbar();
        setTitle(R.string.follow_pros_title);
        // The layout must be set first, or prosList would find no RecyclerView.
        prosList().setLayoutManager(new LinearLayoutManager(this));

        presenter.takeView(this);
        presenter.loadData();
    }

    @Override
    protected void onDestroy() {
        presenter.clearSubscriptions();
        super.onDestroy();
    }

    private RecyclerView prosList() {
        return (RecyclerView) findViewById(R.id.listFollow);
    }

    private FollowFriendAdapter adapter() {
        // Returns null until showPros has set an adapter. The toggle callbacks can only fire after
        // that, since a toggle needs a drawn row.
        return (FollowFriendAdapter) prosList().getAdapter();
    }

    @Override
    public void showPros(List<ProPlayer> pros) {
        // Each pro becomes a Friend row holding its id, name and followed flag, so the friends
        // adapter can draw it unchanged.
        List<Friend> rows = new ArrayList<>();
        for (ProPlayer pro : pros) {
            rows.add(new Friend(pro.getId(), pro.getName(), pro.getFollowed()));
        }
        prosList().setAdapter(new FollowFriendAdapter(rows, imageLoader, new Function2<Integer, Boolean, Unit>() {
            @Override
            public Unit invoke(Integer id, Boolean active) {
                // active means the pro is currently followed, so tapping an active row is tracked
                // as an unfollow. Only the follow event carries the pro's name, found in the
                // adapter by id.
                analytics.track(active ? new FollowProAnalyticEvents.UnfollowProClick()
                        : new FollowProAnalyticEvents.FollowProClick(adapter().proPlayerById(id).getName()));
                presenter.onFollowPro(id, active);
                return Unit.INSTANCE;
            }
        }, new Function1<Integer, Unit>() {
            // The second callback does nothing. Kotlin function types called from Java still need
            // Unit.INSTANCE returned.
            @Override
            public Unit invoke(Integer id) {
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onFollowToggled(int id) {
        // notifyDataSetChanged redraws every row after this single status change.
        adapter().updateFollowStatus(id, FollowStatus.FINISHED);
        adapter().notifyDataSetChanged();
    }

    @Override
    public void onFollowToggleFailed(int id) {
        adapter().updateFollowStatus(id, FollowStatus.ERROR);
        adapter().notifyDataSetChanged();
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
        // Errors and results share one message dialog.
        onResult(message);
    }

    @Override
    public void onResult(int message) {
        DialogUtil.showMessage(this, getString(message));
    }
}
