package com.renbemex.lolsumo.ui.adapter.timeline;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.renbemex.lolsumo.ui.lock.FeatureStrategy;
import com.renbemex.lolsumo.ui.main.MainView;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineCardPaginationTeaser;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;

import java.util.List;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0002H\u0016\u00a8\u0006\u0007", d2 = {"Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineLockStrategy;",
        "Lcom/renbemex/lolsumo/ui/lock/FeatureStrategy;",
        "Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineStrategyHolder;", "()V", "execute", "", "data",
        "app_liveRelease"})
public final class TimelineLockStrategy implements FeatureStrategy<TimelineStrategyHolder> {
  @Override
  public void execute(TimelineStrategyHolder data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    TimelineInfo timelineData = new TimelineInfo(data.getItems(), false, data.getType(), data.getOnPageRequested());
    if(timelineData.shouldShowPaginationTeaser()) {
      List<TimelineViewItem> timelineViewItems = data.getItems();
      TimelineViewItem viewItem = kotlin.collections.CollectionsKt.lastOrNull(timelineViewItems);
      // Append the teaser only if it is not already present.
      if((viewItem != null ? viewItem.getType() : null) != TimelineViewType.PAGINATION_TEASER) {
        timelineViewItems.add(new TimelineCardPaginationTeaser());
      }
    }

    MainView mainView = data.getView();
    if(mainView != null) {
      mainView.showFilteredTimeline(timelineData, data.getGameFilter());
    }
  }
}
