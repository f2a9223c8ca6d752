/*
 * Fragment that lays out build items on a time grid. Its resources, image loader and analytics are
 * injected in onActivityCreated. populateTimeline makes a new item view factory and grid builder
 * on every call, then walks the builder through nested begin and end calls: one pair for the whole
 * grid, one for each period and one for each group, with addItem called for each item. A null
 * timeline still produces the outer begin and end, but no periods.
 */
package com.renbemex.lolsumo.ui.lane;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.renbemex.lolsumo.ImageLoader;
import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.AnalyticsTracker;
import com.renbemex.lolsumo.domain.model.BuildItem;
import com.renbemex.lolsumo.inject.BaseInjectedFragment;
import com.renbemex.lolsumo.network.rest.ItemTimeline;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ItemsTimeSliderFragment extends BaseInjectedFragment {
    @Inject Resources resources;
    @Inject ImageLoader imageLoader;
    @Inject AnalyticsTracker analytics;

    public ItemsTimeSliderFragment() {}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here rather than at construction, so the three fields stay null until
        // the activity is created, and populateTimeline depends on them.
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_items_time_slider, container, false);
    }

    void clearLayout(GridLayout layout) {
        layout.removeAllViews();
    }

    void populateTimeline(LayoutInflater layoutInflater, GridLayout grid,
            List<BuildItem> buildItems, ItemTimeline timeline) {
        // A new factory and builder are made on every call, so no builder state carries over from
        // an earlier timeline; the selection callback is given this fragment.
        ItemViewFactory itemViewFactory =
                new ItemViewFactory(layoutInflater, resources, imageLoader.get(), analytics, 0.7f,
                        new ItemSelectionCallback(this));
        TimelineGridBuilder builder =
                new TimelineGridBuilder(grid, itemViewFactory, buildItems, resources);

        // The order matters: begin must come before any period, each beginPeriod and beginGroup
        // must be closed by its matching end call, and end comes last.
        builder.begin();

        // A missing timeline becomes an empty list, so only begin and end run and the grid is
        // framed without any periods.
        List<TimelinePeriod> periods = timeline != null ? TimelineMapper.map(timeline)
                : Collections.<TimelinePeriod>emptyList();
        for (TimelinePeriod period : periods) {
            builder.beginPeriod(period);

            for (TimelineItemGroup timelineItemGroup : period.getGroups()) {
                builder.beginGroup(timelineItemGroup);
                for (TimelineItem item : timelineItemGroup) {
                    builder.addItem(item);
                }
                builder.endGroup(timelineItemGroup);
            }

            builder.endPeriod(period);
        }

        builder.end();
    }
}
