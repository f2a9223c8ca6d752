/*
 * Shows the user's own feed timeline inside a DataLoaderFragment. An ITimelinePresenter does the
 * loading, and this fragment renders the results through the callbacks it overrides. Fields
 * without modifiers are filled when onActivityCreated builds feedComponent and injects into this
 * fragment, so they are null before then. A timeline passed to newInstance is handed to the
 * presenter at creation. After that, the presenter's calls switch the view between placeholder,
 * loading, filtered list and empty state. Screen views, card clicks and pagination are reported to
 * the analytics trackers.
 */
package com.renbemex.lolsumo.ui.main;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.events.ContentEvents;
import com.renbemex.lolsumo.analytics.events.FeedScreenEvents;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.firebase.FeedEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsValue;
import com.renbemex.lolsumo.di.FragmentInjector;
import com.renbemex.lolsumo.di.UiComponent;
import com.renbemex.lolsumo.di.ViewModule;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.domain.model.WebContentTimelineCard;
import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementItem;
import com.renbemex.lolsumo.domain.model.advertisement.NativeAdWrapper;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.InterceptingTouchListener;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineAdapter;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineCardHelper;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineInfo;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineCardFilter;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.adapter.timeline2.TimelineListener;
import com.renbemex.lolsumo.ui.util.DialogUtil;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.game_filter.GameFilterUtil;
import com.renbemex.lolsumo.ui.presenter.ITimelinePresenter;
import com.renbemex.lolsumo.ui.tier.TierListActivity;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyPerformanceActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyFeedFragment extends DataLoaderFragment implements TimelineListener {
    /**
     * Drives loading. It is exposed to the base class through getTimelinePresenter and detached in
     * onDestroy.
     */
    ITimelinePresenter timelinePresenter;
    PreferencesController connectivityChecker;
    AnalyticsEventTracker<AnalyticsEvent> eventTracker;
    AnalyticsEventTracker<AnalyticEvent> screenTracker;
    CrashReporter analyticsReporter;
    EventTracker analyticsManager;
    TimelineCardHelper timelineAdapterBuilder;
    ImageLoader appSettings;
    private final String tag = MyFeedFragment.class.getSimpleName();
    /**
     * Added to the list in onActivityCreated and removed once a filtered or empty timeline is
     * shown.
     */
    private RecyclerView.OnItemTouchListener itemTouchListener = new InterceptingTouchListener();
    /**
     * One event instance is reused for the screen views reported at creation and when the page
     * becomes visible.
     */
    private FeedScreenEvents.MyFeedScreen screenEvent = new FeedScreenEvents.MyFeedScreen();
    /**
     * Built on the first onActivityCreated and reused afterwards, so a re-created view injects
     * from the same component.
     */
    private FragmentInjector feedComponent;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_feed, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must run before the trackers and presenter below are used, because they stay
        // null until then.
        this.setupInjector();
        if(this.getView() != null && this.isAdded()) {
            // Reported once per view creation; setUserVisibleHint covers later visibility changes.
            this.screenTracker.sendEvent(this.screenEvent);
            this.setupRecyclerView();
            this.recyclerView.addOnItemTouchListener(this.itemTouchListener);
            Bundle arguments = this.getArguments();
            // newInstance always sets arguments, but the list is absent when it was given null, so
            // restoreItems can receive null.
            ArrayList timelineData = arguments.getParcelableArrayList("PARAM_TIMELINE");
            this.timelinePresenter.restoreItems(timelineData);
        }

    }

    private void setupInjector() {
        if(this.feedComponent == null) {
            this.feedComponent = UiComponent.builder().fragmentComponent(this.getComponent()).viewModule(new ViewModule(this)).build();
        }

        this.feedComponent.inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint that arrives before the view exists sends nothing; onActivityCreated
        // reports the view instead.
        if(isVisibleToUser && this.getView() != null && this.isAdded()) {
            this.screenTracker.sendEvent(this.screenEvent);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from these screens counts as a new feed screen view
        switch(requestCode) {
            case 0:
            case 3:
            case 4:
            case 9:
                this.screenTracker.sendEvent(new FeedScreenEvents.MyFeedScreen());
        }
    }

    @Override
    public void onWebCardClicked(WebContentTimelineCard card, Integer position) {
        String contentType = card.getContentType();
        // Placeholders stand in for a missing type or id, so the click event never carries null
        // for them.
        if(contentType == null) {
            contentType = "[Dynamic Content]";
        }

        String contentId = card.getContentId();
        if(contentId == null) {
            contentId = "[unknown]";
        }

        this.screenTracker.sendEvent(new ContentEvents.WebContentClicked(contentType, contentId, position.intValue()));
        CustomTabsIntent intent = (new CustomTabsIntent.Builder()).build();
        // The click is tracked even when the URL is invalid; only a valid URL opens in a Custom
        // Tab.
        if(URLUtil.isValidUrl(card.getContentUrl())) {
            intent.launchUrl(this.getActivity(), Uri.parse(card.getContentUrl()));
        }

    }

    @Override
    public void showLoading() {
        // Hides the empty-state views first, so the spinner is never shown together with the empty
        // message.
        this.setEmptyStateVisible(false);
        if(this.getView() != null) {
            this.getView().findViewById(R.id.progress).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void hideLoading() {
        if(this.getView() != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)this.getView().findViewById(R.id.swipeContainer);
            // findViewById returns null when the layout lacks the swipe container, so it is
            // checked before the refresh animation is stopped.
            if(swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }

            if(this.getView() != null) {
                this.getView().findViewById(R.id.progress).setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onItemIdClicked(long itemId) {
        super.onItemIdClicked(itemId);
        this.eventTracker.sendEvent(new FeedEvent.FeedMyCard());
    }

    @Override
    public void showFilteredTimeline(TimelineInfo timelineInfo, GameFilter filter) {
        this.setGameFilter(filter);
        this.recyclerView.setVisibility(View.VISIBLE);
        // Removes the listener added in onActivityCreated, so it no longer acts on the list once
        // content is shown.
        this.recyclerView.removeOnItemTouchListener(this.itemTouchListener);
        List timelineItems = timelineInfo.getItems();
        TimelineCardFilter filterObject = new TimelineCardFilter();
        // Mutates the list owned by timelineInfo, putting the filter card first. For example, [a,
        // b] becomes [filter, a, b], so the list must be mutable.
        timelineItems.add(0, filterObject);
        this.setTimelineInfo(timelineInfo);
        this.recyclerView.scrollToPosition(0);
    }

    @Override
    public void showEmptyTimeline() {
        this.recyclerView.setVisibility(View.VISIBLE);
        this.recyclerView.removeOnItemTouchListener(this.itemTouchListener);
        List itemsList = new ArrayList();
        itemsList.add(new TimelineCardFilter());
        // The empty list only holds the filter card, so item callbacks do nothing
        this.setTimelineInfo(new TimelineInfo(itemsList, false, TimelineType.MY_FEED, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                return null;
            }
        }));
        this.recyclerView.scrollToPosition(0);
        // With GameFilter.ALL the layout's default message is kept; any other filter puts its
        // label into the empty-timeline message.
        if(this.getGameFilter() != GameFilter.ALL && this.getView() != null) {
            GameFilterUtil filterUtil = GameFilterUtil.INSTANCE;
            GameFilter filter = this.getGameFilter();
            Resources res = this.getResources();
            String filterLabel = filterUtil.filterLabel(filter, res);
            ((TextView)this.getView().findViewById(R.id.txtFeedMessage)).setText(this.getResources().getString(R.string.msg_empty_timeline_filter, new Object[]{filterLabel}));
        }

        this.setEmptyStateVisible(true);
    }

    @Override
    public void showPlaceholder() {
        // The placeholder hides the list and shows the spinner. Nested scrolling stays disabled,
        // because no method in this class enables it again.
        this.recyclerView.scrollToPosition(0);
        this.recyclerView.setNestedScrollingEnabled(false);
        if(this.getView() != null) {
            this.getView().findViewById(R.id.progress).setVisibility(View.VISIBLE);
        }

        this.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@Nullable Integer message) {
        // Messages appear only while the fragment is attached and visible. A null id shows
        // nothing, so clearMessage, which passes null, displays nothing.
        if(this.isAdded() && this.isVisible() && message != null) {
            DialogUtil.showMessage(this.getActivity(), this.getResources().getString(message.intValue()));
        }

    }

    @Override
    public void clearMessage() {
        this.showMessage((Integer)null);
    }

    private void setEmptyStateVisible(boolean isVisible) {
        if(this.getView() != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so hidden empty-state views take no layout
            // space.
            int visibility = isVisible?0:8;
            this.getView().findViewById(R.id.imgFriends).setVisibility(visibility);
            this.getView().findViewById(R.id.txtNoActivity).setVisibility(visibility);
            this.getView().findViewById(R.id.txtFeedMessage).setVisibility(visibility);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only in onDestroy, not when the view is destroyed, so it stays
        // attached across view re-creation.
        this.timelinePresenter.detach();
        Log.d(this.getClass().getSimpleName(), "Destryoing...");
    }

    @Override
    public ITimelinePresenter getTimelinePresenter() {
        return this.timelinePresenter;
    }

    @Override
    public EventTracker getAnalyticsManager() {
        return this.analyticsManager;
    }

    @Override
    public AnalyticsEventTracker<AnalyticsEvent> getEventTracker() {
        return this.eventTracker;
    }

    @Override
    public AnalyticsEventTracker<AnalyticEvent> getScreenTracker() {
        return this.screenTracker;
    }

    @Override
    public void loadFeed() {
        // Loads with whichever game filter is current, so changing the filter and then calling
        // loadFeed yields a filtered timeline.
        this.timelinePresenter.loadTimeline(TimelineType.MY_FEED, this.getGameFilter());
    }

    @Override
    public TimelineType getTimelineType() {
        return TimelineType.MY_FEED;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every start, so returning to this fragment reports the feed and page view again.
        this.eventTracker.sendEvent(new FeedEvent.FeedMyFeed());
        this.analyticsManager.trackPage("Performance Feed List");
    }

    @Override
    public TimelineAdapter createTimelineAdapter(TimelineInfo timelineInfo) {
        // The adapter captures the game filter that is current when it is created.
        return new TimelineAdapter(timelineInfo, this, this.timelineAdapterBuilder, this.screenTracker, this.getGameFilter());
    }

    @Override
    public void showTimelineItems(List<TimelineViewItem> entries) {
        // The pagination event is sent even when no adapter exists yet; in that case the entries
        // are dropped.
        this.eventTracker.sendEvent(new FeedEvent.FeedMyFeedPagination());
        if(this.getTimelineAdapter() != null) {
            TimelineAdapter timelineAdapter = this.getTimelineAdapter();
            timelineAdapter.appendLoadedData(entries, true);
        }

    }

    @Override
    public void refreshTimeline() {
        TimelineAdapter timelineAdapter = this.getTimelineAdapter();
        if(timelineAdapter != null) {
            // Marks the adapter as having no more data and dismisses its loading indicator before
            // redrawing all items.
            timelineAdapter.setShouldLoadMoreData(false);
            timelineAdapter.dismissLoading();
            timelineAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDateRangeSelected(@NonNull Date startDate, @NonNull Date endDate, int gameCount) {
        // Passes the selected range and game count to WeeklyPerformanceActivity, tagged with the
        // feed as the source.
        this.startActivity(WeeklyPerformanceActivity.Companion.createIntent(this.getContext(), startDate, endDate, gameCount, AnalyticsValue.FEED.getValue()));
    }

    @Override
    public void showAdvertisement(AdvertisementItem advertisementItem) {
        NativeAdWrapper adBox = advertisementItem.getAdWrapper();
        if(adBox != null) {
            Object adProvider = adBox.getAd();
            // Only an InterstitialAd inside the wrapper is shown; any other ad object, or a
            // missing wrapper, is ignored.
            if(adProvider instanceof com.google.android.gms.ads.InterstitialAd) {
                ((com.google.android.gms.ads.InterstitialAd)adProvider).show();
            }
        }

    }

    @Override
    public void startPresenter() {
        this.timelinePresenter.start();
    }

    @Override
    public void onLoadMore() {
        // Opens the tier list screen rather than requesting more timeline items.
        this.startActivity(new Intent(this.getActivity(), TierListActivity.class));
    }

    /**
     * A null timeline still produces an arguments Bundle, only without PARAM_TIMELINE, which
     * onActivityCreated reads back.
     */
    public static MyFeedFragment newInstance(ArrayList<Event> timeline) {
        Bundle args = new Bundle();
        if(timeline != null) {
            args.putParcelableArrayList("PARAM_TIMELINE", timeline);
        }

        MyFeedFragment fragment = new MyFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
