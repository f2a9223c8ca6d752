/*
 * Holds the shared logic of the followed-pros and followed-friends feeds. A subclass supplies
 * injection and a few per-feed values; onActivityCreated injects, registers with the presenter
 * through takeProsView and wires the follow button, after which startPresenter and loadFeed ask
 * the presenter for the timeline. The presenter answers through the FriendsProsView callbacks,
 * which switch between the timeline list and an empty state built from one image and one text. As
 * TimelineListener it also handles card actions: web cards open in a custom tab, a date range
 * opens the weekly performance screen, and load-more opens the tier list.
 */
package com.renbemex.lolsumo.ui.friends_pros_feed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.google.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.di.FragmentInjector;
import com.renbemex.lolsumo.di.UiComponent;
import com.renbemex.lolsumo.domain.model.WebContentTimelineCard;
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementItem;
import com.renbemex.lolsumo.domain.model.advertisement.NativeAdWrapper;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineAdapter;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineCardHelper;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineInfo;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineCardFilter;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.adapter.timeline2.TimelineListener;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.main.DataLoaderFragment;
import com.renbemex.lolsumo.ui.presenter.ITimelineFriendsProsPresenter;
import com.renbemex.lolsumo.ui.presenter.ITimelinePresenter;
import com.renbemex.lolsumo.ui.pros.FriendsProsView;
import com.renbemex.lolsumo.ui.tier.TierListActivity;
import com.renbemex.lolsumo.ui.util.DialogUtil;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyPerformanceActivity;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The games of the followed pros or friends (a tab of the feed). Its button opens the screen that
 * manages who is followed; the feed reloads on return.
 */
public abstract class FriendsProsFragment extends DataLoaderFragment implements FriendsProsView, TimelineListener {
    /**
     * Sent with the follow-screen launch and matched in onActivityResult.
     */
    private static final int REQUEST_FOLLOW = 5;

    // Filled by the members injectors of the subclasses.
    public ImageLoader imageLoader;
    /**
     * Null until onActivityCreated injects it, which is why onDestroy checks it.
     */
    public ITimelineFriendsProsPresenter presenter;
    public EventTracker analytics;
    public PreferencesController settings;
    public AnalyticsEventTracker<AnalyticsEvent> analyticsTracker;
    public AnalyticsEventTracker<com.renbemex.lolsumo.analytics.trackers.AnalyticEvent> screenTracker;
    public CrashReporter logger;
    public TimelineCardHelper timelineItems;

    /**
     * An implementation must call injector.inject(this) on its own type so the public fields above
     * get filled.
     */
    protected abstract void inject(FragmentInjector injector);

    /** The screen that manages who is followed. */
    protected abstract Class<? extends Activity> followScreen();

    /** Sent each time the tab is shown. */
    protected abstract AnalyticEvent accessedEvent();

    /**
     * String resource id for the follow button's label.
     */
    protected abstract int followButtonText();

    /**
     * String resource id shown by showFollowHint when nobody of this kind is followed.
     */
    protected abstract int followHint();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned view.
        return inflater.inflate(R.layout.fragment_friends_pros, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A component is built on top of the host's component each time this runs.
        inject(UiComponent.builder().fragmentComponent(getComponent()).build());
        // Registering comes before any load, so presenter callbacks have a view to reach.
        presenter.takeProsView(this);
        // setUserVisibleHint can run before injection, while analytics is still null; a tab
        // already visible at this point is tracked here instead.
        if (getUserVisibleHint()) {
            analytics.track(accessedEvent());
        }
        setupRecyclerView();
        TextView follow = (TextView) getView().findViewById(R.id.btnFollow);
        follow.setText(followButtonText());
        // Any result from the follow screen leads to a reload in onActivityResult.
        follow.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), followScreen()), REQUEST_FOLLOW));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips tracking before injection; the visible case is then covered in
        // onActivityCreated.
        if (isVisibleToUser && analytics != null) {
            analytics.track(accessedEvent());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Who is followed may have changed, whatever the result.
        if (requestCode == REQUEST_FOLLOW) {
            loadFeed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment can be destroyed before onActivityCreated ever injected the presenter.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void loadFeed() {
        // Each load sends the current timeline type and game filter.
        presenter.loadTimeline(getTimelineType(), getGameFilter());
    }

    /** The feed loads on the first start. */
    @Override
    public void startPresenter() {
        // start runs before the first load.
        presenter.start();
        loadFeed();
    }

    @Override
    public ITimelinePresenter getTimelinePresenter() {
        return presenter;
    }

    @Override
    public EventTracker getAnalyticsManager() {
        return analytics;
    }

    @Override
    public AnalyticsEventTracker<AnalyticsEvent> getEventTracker() {
        return analyticsTracker;
    }

    @Override
    public AnalyticsEventTracker<com.renbemex.lolsumo.analytics.trackers.AnalyticEvent> getScreenTracker() {
        return screenTracker;
    }

    @Override
    public TimelineAdapter createTimelineAdapter(TimelineInfo timelineInfo) {
        // The adapter is built with the game filter in force at creation time.
        return new TimelineAdapter(timelineInfo, this, timelineItems, screenTracker, getGameFilter());
    }

    @Override
    public void showFilteredTimeline(TimelineInfo timelineInfo, GameFilter filter) {
        setGameFilter(filter);
        // The empty state is hidden before the list is shown again.
        setEmptyState(null);
        recyclerView.setVisibility(View.VISIBLE);
        // The filter card goes first (the adapter puts its header before it), in a list of our own:
        // the presenter's list may be immutable.
        List<TimelineViewItem> items = new ArrayList<>(timelineInfo.getItems());
        items.add(0, new TimelineCardFilter());
        // The rebuilt TimelineInfo keeps the paging flag, type and page callback of the one
        // received.
        setTimelineInfo(new TimelineInfo(items, timelineInfo.getShouldLoadMoreData(), timelineInfo.getType(),
                timelineInfo.getOnPageRequested()));
        // After a new filter the list starts again at the filter card.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void showTimelineItems(List<TimelineViewItem> items) {
        // With no adapter yet, appended items are dropped.
        if (getTimelineAdapter() != null) {
            getTimelineAdapter().appendLoadedData(items, true);
        }
    }

    @Override
    public void refreshTimeline() {
        if (getTimelineAdapter() != null) {
            // Paging stops, the loading row is removed and the list is redrawn.
            getTimelineAdapter().setShouldLoadMoreData(false);
            getTimelineAdapter().dismissLoading();
            getTimelineAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyTimeline() {
        // The list is hidden so only the empty-state text shows.
        recyclerView.setVisibility(View.GONE);
        setEmptyState(getString(R.string.feed_friends_pros_empty));
    }

    @Override
    public void showFollowHint() {
        // Same layout as the empty timeline, but with the subclass's hint text.
        recyclerView.setVisibility(View.GONE);
        setEmptyState(getString(followHint()));
    }

    @Override
    public void showPlaceholder() {
        // Both the list and the empty state are hidden.
        setEmptyState(null);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // getView is null once the view is destroyed, and callbacks may still arrive then.
        if (getView() != null) {
            getView().findViewById(R.id.progress).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Both the pull-to-refresh spinner and the progress view are stopped, so a pull-to-refresh
        // ends together with the load.
        if (getView() != null) {
            ((SwipeRefreshLayout) getView().findViewById(R.id.swipeContainer)).setRefreshing(false);
            getView().findViewById(R.id.progress).setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(Integer message) {
        // Messages are shown only while the fragment is attached and visible; a null message shows
        // nothing.
        if (isAdded() && isVisible() && message != null) {
            DialogUtil.showMessage(getActivity(), getString(message));
        }
    }

    @Override
    public void clearMessage() {
        showMessage(null);
    }

    /** A null message hides the empty state. */
    private void setEmptyState(@Nullable String message) {
        if (getView() != null) {
            // The image and the text always share one visibility.
            int visibility = message != null ? View.VISIBLE : View.GONE;
            getView().findViewById(R.id.imgFriends).setVisibility(visibility);
            TextView text = (TextView) getView().findViewById(R.id.txtFeedMessage);
            text.setVisibility(visibility);
            text.setText(message);
        }
    }

    @Override
    public void showAdvertisement(AdvertisementItem advertisementItem) {
        NativeAdWrapper adBox = advertisementItem.getAdWrapper();
        // Only interstitial ads are shown here; a missing wrapper or any other ad type is ignored.
        if (adBox != null && adBox.getAd() instanceof com.google.android.gms.ads.InterstitialAd) {
            ((com.google.android.gms.ads.InterstitialAd) adBox.getAd()).show();
        }
    }

    @Override
    public void onWebCardClicked(WebContentTimelineCard card, Integer position) {
        if (URLUtil.isValidUrl(card.getContentUrl())) {
            new CustomTabsIntent.Builder().build().launchUrl(getActivity(), Uri.parse(card.getContentUrl()));
        }
    }

    @Override
    public void onDateRangeSelected(Date startDate, Date endDate, int gameCount) {
        // The range, game count and the FEED source value go to the weekly performance screen.
        startActivity(WeeklyPerformanceActivity.Companion.createIntent(getContext(), startDate, endDate, gameCount, AnalyticsValue.FEED.getValue()));
    }

    @Override
    public void onLoadMore() {
        // Load-more opens the tier list rather than fetching another page.
        startActivity(new Intent(getActivity(), TierListActivity.class));
    }
}
