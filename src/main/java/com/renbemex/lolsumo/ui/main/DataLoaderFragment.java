/*
 * Base class for timeline fragments. Subclasses supply the presenter, trackers, timeline type and
 * adapter factory, while this class wires the recycler and swipe-to-refresh and starts the
 * presenter once per instance on its first onStart. A filter choice travels from onFilterClicked
 * through GameFilterDialog back to filterGame, which stores it and asks the presenter to reapply
 * it for this timeline type. setupRecyclerView must run after the view exists and before
 * setTimelineInfo, which puts the adapter on recyclerView.
 */
package com.renbemex.lolsumo.ui.main;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.URLUtil;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.di.DisposableFragment;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.domain.model.WebContentTimelineCard;
import com.renbemex.lolsumo.ui.adapter.performance.OnCardClickListener;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineAdapter;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineInfo;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.game_filter.GameFilterDialog;
import com.renbemex.lolsumo.ui.game_filter.GameFilterHandler;
import com.renbemex.lolsumo.ui.match_detail.MatchActivity;
import com.renbemex.lolsumo.ui.presenter.ITimelinePresenter;

/**
 * A fragment that shows a timeline in its PaginationRecycler (R.id.timelineRecycler): it keeps the
 * adapter and the game filter, refreshes on a swipe, and starts its presenter on the first start.
 */
public abstract class DataLoaderFragment extends DisposableFragment
        implements MainView, OnCardClickListener, GameFilterHandler {
    /**
     * Request code for the match screen started from onItemIdClicked.
     */
    private static final int REQUEST_MATCH = 0;

    protected RecyclerView recyclerView;
    private TimelineAdapter timelineAdapter;
    /**
     * Starts as ALL, meaning no filter. This class does not save it, so a recreated fragment
     * begins with ALL again.
     */
    private GameFilter gameFilter = GameFilter.ALL;
    /**
     * onStart runs on every return to the fragment; this flag makes startPresenter run only on the
     * first start of this instance.
     */
    private boolean presenterStarted;

    public abstract ITimelinePresenter getTimelinePresenter();

    public abstract EventTracker getAnalyticsManager();

    public abstract AnalyticsEventTracker<AnalyticsEvent> getEventTracker();

    public abstract AnalyticsEventTracker<AnalyticEvent> getScreenTracker();

    public abstract void loadFeed();

    public abstract TimelineType getTimelineType();

    public abstract TimelineAdapter createTimelineAdapter(TimelineInfo timelineInfo);

    public abstract void startPresenter();

    public abstract void clearMessage();

    /**
     * Uses getView, so it is valid only once the view exists. The swipe container is optional, and
     * refresh is wired only when the layout contains one.
     */
    protected void setupRecyclerView() {
        // A PaginationRecycler: it brings its own layout manager and asks the adapter for pages.
        recyclerView = getView().findViewById(R.id.timelineRecycler);
        SwipeRefreshLayout swipeRefreshLayout = getView().findViewById(R.id.swipeContainer);
        if (swipeRefreshLayout != null) {
            // A refresh first clears any message shown, then asks the subclass to load the feed
            // again.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                clearMessage();
                loadFeed();
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!presenterStarted) {
            presenterStarted = true;
            startPresenter();
        }
    }

    /** A new adapter is made for every timeline shown. */
    protected void setTimelineInfo(TimelineInfo timelineInfo) {
        // recyclerView must already be set by setupRecyclerView, or this throws
        // NullPointerException.
        timelineAdapter = createTimelineAdapter(timelineInfo);
        recyclerView.setAdapter(timelineAdapter);
    }

    /**
     * Null until setTimelineInfo has run.
     */
    protected TimelineAdapter getTimelineAdapter() {
        return timelineAdapter;
    }

    protected GameFilter getGameFilter() {
        return gameFilter;
    }

    protected void setGameFilter(GameFilter gameFilter) {
        this.gameFilter = gameFilter;
    }

    /** Opens the match with this id. */
    public void onItemIdClicked(long itemId) {
        // TIMELINE as the origin is what MatchActivity checks to treat the match as opened from a
        // card.
        startActivityForResult(MatchActivity.createIntent(getContext(), itemId,
                MatchActivity.MatchOriginScreen.TIMELINE), REQUEST_MATCH);
    }

    public void onFilterClicked() {
        GameFilterDialog dialog = new GameFilterDialog();
        // The dialog calls back filterGame on its target fragment, so this fragment receives the
        // chosen filter.
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), "Game Filter Bottom Sheet Dialog");
    }

    @Override
    public void filterGame(GameFilter gameFilter) {
        // Stored before the presenter is told, so getGameFilter already returns the new value
        // while applyFilter runs.
        setGameFilter(gameFilter);
        getTimelinePresenter().applyFilter(getTimelineType(), gameFilter);
    }

    /** The options of a web card: its link can be shared. */
    @Override
    public void onOptionClicked(View anchor, WebContentTimelineCard card, int position) {
        // Only a valid URL is shared, and otherwise the tap does nothing. isValidUrl returns false
        // for null or empty text and accepts only known schemes such as http, https and file.
        if (URLUtil.isValidUrl(card.getContentUrl())) {
            // A plain-text ACTION_SEND carrying the link, wrapped in a chooser titled from
            // feed_share_card so the user picks the target app each time.
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, card.getContentUrl());
            startActivity(Intent.createChooser(share, getString(R.string.feed_share_card)));
        }
    }
}
