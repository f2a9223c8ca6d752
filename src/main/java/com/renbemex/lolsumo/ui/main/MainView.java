/*
 * Callbacks a main timeline screen implements. They show, append or refresh timeline items, show a
 * filtered or empty timeline or a placeholder, toggle the loading state, and show messages and
 * advertisements.
 */
package com.renbemex.lolsumo.ui.main;

import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementItem;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineInfo;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;

import java.util.List;

public interface MainView {
    void showTimelineItems(List<TimelineViewItem> items);

    void refreshTimeline();

    void showAdvertisement(AdvertisementItem advertisementItem);

    void showFilteredTimeline(TimelineInfo timelineInfo, GameFilter filter);

    void showMessage(Integer message);

    void showLoading();

    void hideLoading();

    void showEmptyTimeline();

    void showPlaceholder();
}
