/*
 * Passes the holder's items, type, page callback and game filter to the main view as a filtered
 * timeline, with true as TimelineInfo's second argument; nothing happens while the view is gone.
 */
package com.renbemex.lolsumo.ui.adapter.timeline;

import com.renbemex.lolsumo.ui.lock.FeatureStrategy;
import com.renbemex.lolsumo.ui.main.MainView;

/**
 * Pagination unlocked: the timeline is shown with more pages to load and no teaser.
 */
public final class TimelineUnlockedStrategy implements FeatureStrategy<TimelineStrategyHolder> {
  @Override
  public void execute(TimelineStrategyHolder data) {
    MainView mainView = data.getView();
    if (mainView != null) {
      mainView.showFilteredTimeline(new TimelineInfo(data.getItems(), true, data.getType(), data.getOnPageRequested()),
          data.getGameFilter());
    }
  }
}
