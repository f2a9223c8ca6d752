/*
 * Supplies the Event-to-TimelineViewItem DataMapper, the same type the friends and pros presenter
 * factory takes in.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.friends_pros_feed.TimelineViewMapper;

/**
 * Provides the mapper that turns timeline events into the items the timeline adapter shows.
 */
public class TimelineModule {

    /**
     * Makes a new TimelineViewMapper on every call, so nothing is shared between callers.
     */
    DataMapper<Event, TimelineViewItem> provideTimelineItemMapper() {
        return new TimelineViewMapper();
    }
}
