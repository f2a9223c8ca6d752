/*
 * An immutable carrier that hands a pagination strategy everything it needs for one page: the main
 * view to render into, the items, the timeline type, the page callback and the active game filter.
 * It only stores and returns the references; no getter copies or checks them.
 */
package com.renbemex.lolsumo.ui.adapter.timeline;

import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.main.MainView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a pagination strategy needs to show a page of the timeline.
 */
public final class TimelineStrategyHolder {
    private final MainView view;
    /**
     * Held by reference, so a strategy sees later changes made to the caller's list.
     */
    private final List<TimelineViewItem> items;
    private final TimelineType type;
    /**
     * Receives a page index and returns Kotlin Unit, so the caller gets nothing back from the
     * call.
     */
    private final Function1<Integer, Unit> onPageRequested;
    private final GameFilter gameFilter;

    public TimelineStrategyHolder(MainView view, List<TimelineViewItem> items, TimelineType type,
                                  Function1<Integer, Unit> onPageRequested, GameFilter gameFilter) {
        this.view = view;
        this.items = items;
        this.type = type;
        this.onPageRequested = onPageRequested;
        this.gameFilter = gameFilter;
    }

    public MainView getView() {
        return view;
    }

    public List<TimelineViewItem> getItems() {
        return items;
    }

    public TimelineType getType() {
        return type;
    }

    public Function1<Integer, Unit> getOnPageRequested() {
        return onPageRequested;
    }

    public GameFilter getGameFilter() {
        return gameFilter;
    }
}
