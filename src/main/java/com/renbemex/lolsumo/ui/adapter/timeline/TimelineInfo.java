/*
 * An immutable bundle of a timeline's items, its type, whether another page may be loaded, and the
 * page callback, which takes a page index and returns Kotlin Unit. shouldShowPaginationTeaser
 * combines the load flag with the type.
 */
package com.renbemex.lolsumo.ui.adapter.timeline;

import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cards a timeline shows, whether more pages may be loaded, and the callback that loads
 * the page at a given index.
 */
public final class TimelineInfo {
    private final List<TimelineViewItem> items;
    private final boolean shouldLoadMoreData;
    private final TimelineType type;
    private final Function1<Integer, Unit> onPageRequested;

    public TimelineInfo(List<? extends TimelineViewItem> items, boolean shouldLoadMoreData, TimelineType type,
                        Function1<Integer, Unit> onPageRequested) {
        // Stored by reference through an unchecked cast, so both item getters return the caller's
        // own list.
        this.items = (List<TimelineViewItem>) items;
        this.shouldLoadMoreData = shouldLoadMoreData;
        this.type = type;
        this.onPageRequested = onPageRequested;
    }

    public List<TimelineViewItem> getItems() {
        return items;
    }

    /**
     * The same list as getItems.
     */
    public List<TimelineViewItem> getViewItems() {
        return items;
    }

    public boolean getShouldLoadMoreData() {
        return shouldLoadMoreData;
    }

    public TimelineType getType() {
        return type;
    }

    public Function1<Integer, Unit> getOnPageRequested() {
        return onPageRequested;
    }

    // Only the personal feed is paginated; when no more pages may be loaded, it ends in a teaser.
    public boolean shouldShowPaginationTeaser() {
        // True only for MY_FEED with no further page; e.g. MY_FEED with more pages available gives
        // false, and other types always give false.
        return !shouldLoadMoreData && type == TimelineType.MY_FEED;
    }
}
