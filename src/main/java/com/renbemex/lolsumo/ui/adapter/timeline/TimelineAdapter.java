package com.renbemex.lolsumo.ui.adapter.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.renbemex.lolsumo.analytics.events.TimelineEvents;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.ui.adapter.performance.OnCardClickListener;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.FilterViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.TimelineViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineCardHeader;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineWebContent;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.pagination.BasePaginationAdapter;

import java.util.Collection;
import java.util.List;

@Metadata(d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010!\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B9\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010\n\u0012\b\b\u0002\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u000eJ\u0016\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u00022\u0006\u0010\u001a\u001a\u00020\u001bJ\u0018\u0010\u001c\u001a\u00020\u00182\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001a\u001a\u00020\u001bH\u0016J\u0018\u0010\u001f\u001a\u00020\u001e2\u0006\u0010 \u001a\u00020!2\u0006\u0010\"\u001a\u00020\u001bH\u0016J\u0010\u0010#\u001a\u00020\u001b2\u0006\u0010\u001a\u001a\u00020\u001bH\u0016J\u0006\u0010$\u001a\u00020%J\u0010\u0010&\u001a\u00020%2\u0006\u0010\u001a\u001a\u00020\u001bH\u0002J\u0016\u0010'\u001a\u00020\u00182\f\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00020)H\u0002R\u0016\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u000b\u0018\u00010\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0003\u001a\u00020\u0004X\u0080\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0080\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016\u00a8\u0006*", d2 = {"Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineAdapter;",
        "Lcom/renbemex/lolsumo/ui/pagination/BasePaginationAdapter;",
        "Lcom/renbemex/lolsumo/ui/adapter/timeline/model/TimelineViewItem;", "info",
        "Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineInfo;", "onItemClickListener",
        "Lcom/renbemex/lolsumo/ui/adapter/performance/OnCardClickListener;", "helper",
        "Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineCardHelper;", "analytics",
        "Lcom/renbemex/lolsumo/analytics/trackers/AnalyticsEventTracker;",
        "Lcom/renbemex/lolsumo/analytics/trackers/AnalyticEvent;", "gameFilter",
        "Lcom/renbemex/lolsumo/ui/game_filter/GameFilter;",
        "(Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineInfo;Lcom/renbemex/lolsumo/ui/adapter/performance/OnCardClickListener;Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineCardHelper;Lcom/renbemex/lolsumo/analytics/trackers/AnalyticsEventTracker;Lcom/renbemex/lolsumo/ui/game_filter/GameFilter;)V",
        "getInfo$app_liveRelease", "()Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineInfo;",
        "setInfo$app_liveRelease", "(Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineInfo;)V",
        "getOnItemClickListener$app_liveRelease",
        "()Lcom/renbemex/lolsumo/ui/adapter/performance/OnCardClickListener;",
        "setOnItemClickListener$app_liveRelease",
        "(Lcom/renbemex/lolsumo/ui/adapter/performance/OnCardClickListener;)V", "addItemAtPosition", "", "item",
        "position", "", "bindCustomViewHolder", "holder", "Landroid/support/v7/widget/RecyclerView$ViewHolder;",
        "createCustomViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "customItemViewType",
        "hasAdvertisement", "", "isLastElement", "setupFirstItem", "data", "", "app_liveRelease"})
public final class TimelineAdapter extends BasePaginationAdapter<TimelineViewItem> {
  private TimelineInfo info;
  private OnCardClickListener onItemClickListener;
  private TimelineCardHelper helper;

  private final AnalyticsEventTracker<AnalyticEvent> analytics;
  private GameFilter gameFilter;

  public TimelineAdapter(TimelineInfo info, OnCardClickListener onItemClickListener,
                         TimelineCardHelper helper, AnalyticsEventTracker<AnalyticEvent> analytics,
                         GameFilter gameFilter) {
    super(kotlin.collections.CollectionsKt.toMutableList((Collection) info.getItems()), info.getShouldLoadMoreData(), info.getOnPageRequested());
    Intrinsics.checkParameterIsNotNull(info, "info");
    Intrinsics.checkParameterIsNotNull(helper, "helper");
    Intrinsics.checkParameterIsNotNull(gameFilter, "gameFilter");
    this.onItemClickListener = onItemClickListener;
    this.info = info;
    this.helper = helper;
    this.analytics = analytics;
    this.gameFilter = gameFilter;
    if(!info.getViewItems().isEmpty()) {
      setupFirstItem(info.getViewItems());
    }
    if(getData() != null && !getData().isEmpty()) {
      setupFirstItem(getData());
    }
  }

  // Default-arguments constructor: bit 0x10 of the mask selects GameFilter.ALL.
  public TimelineAdapter(TimelineInfo info, OnCardClickListener onItemClickListener,
                         TimelineCardHelper helper, AnalyticsEventTracker analytics,
                         GameFilter gameFilter, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this(info, onItemClickListener, helper, analytics, (defaultsMask & 0x10) != 0 ? GameFilter.ALL : gameFilter);
  }

  // Prepends a header card unless one is already there or the timeline is the user's own feed.
  private final void setupFirstItem(List<TimelineViewItem> data) {
    if(!(data.get(0).getType() == TimelineViewType.HEADER || info.getType() == TimelineType.MY_FEED)) {
      data.add(0, new TimelineCardHeader());
    }
  }

  @Override
  public int customItemViewType(int position) {
    return getData().get(position).getType().getTypeId();
  }

  @Override
  public RecyclerView.ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    return TimelineViewType.Companion.itemByViewType(viewType).viewHolder(parent);
  }

  @Override
  public void bindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    if(holder instanceof FilterViewHolder) {
      FilterViewHolder gameFilterViewHolder = (FilterViewHolder) holder;
      gameFilterViewHolder.setGameFilter(gameFilter);
    }

    List<TimelineViewItem> data = this.getData();

    if(data != null) {
      TimelineViewItem timelineViewItem = data.get(position);

      if(timelineViewItem != null) {
        ((TimelineViewHolder)holder).bind(new TimelineParam(helper,
                                                            isLastElement(position),
                                                            this.onItemClickListener,
                                                            info.getType(),
                                                            timelineViewItem.getEvent()), position);
        if(timelineViewItem instanceof TimelineWebContent) {
          if(this.analytics != null) {
            TimelineWebContent timelineWebContent = (TimelineWebContent)timelineViewItem;
            this.analytics.sendEvent(new TimelineEvents.TimelineWebContentEvent(timelineWebContent.getData().getContentType() != null ? timelineWebContent.getData().getContentType() : "[unknown]", timelineWebContent.getData().getContentId() != null ? timelineWebContent.getData().getContentId() : "[unknown]", position));
          }
        }
      }
    }
  }

  public final boolean hasAdvertisement() {
    return this.getData() != null && this.getData().size() > 2 && this.getItemViewType(2) == TimelineViewType.ADVERTISEMENT.ordinal();
  }

  // While more data is loading, the last row is the loading indicator, so the last card sits one above it.
  private final boolean isLastElement(int position) {
    boolean shouldLoadMore = this.getShouldLoadMoreData();
    boolean fallback = false;
    if (shouldLoadMore) {
      return position == this.getItemCount() - 2 ? true : fallback;
    } else {
      return position == this.getItemCount() - 1 ? true : fallback;
    }
  }
}
