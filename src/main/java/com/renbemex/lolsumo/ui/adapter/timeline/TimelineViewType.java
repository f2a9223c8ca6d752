/*
 * Defines every kind of timeline row and builds the view holder for each. Each constant inflates
 * its own layout into the RecyclerView parent without attaching it, then wraps the view in the
 * matching holder. A kind's numeric id is its ordinal, and Companion maps an id back through
 * values(). The declaration order is therefore the id contract. Inserting, removing or reordering
 * constants changes the ids of every later kind.
 */
package com.renbemex.lolsumo.ui.adapter.timeline;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.AdvertisementViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.CardMatchViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.EmptyViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.FilterViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.HeaderViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.OtherViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.PaginationTeaserViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.SuperlativeViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.TierListViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.TimelinePendingViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.WebContentViewHolder;
import com.renbemex.lolsumo.ui.adapter.timeline.holders.WeeklyPerformanceViewHolder;

/**
 * Kinds of timeline items; each one inflates its layout and creates the matching view holder.
 */
public enum TimelineViewType {
    /**
     * MATCH is first, so its ordinal is 0: getTypeId() returns 0 and itemByViewType(0) returns
     * MATCH.
     */
    MATCH{
        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup) {
            // The parent is passed so the layout's own layout params are resolved against it.
            // attachToRoot is false because the RecyclerView adds the holder's view itself;
            // attaching it here would give the view a parent too early.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_match, viewGroup, false);
            return new CardMatchViewHolder(inflate);
        }
    },
    SUPERLATIVE{
        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_superlative, viewGroup, false);
            return new SuperlativeViewHolder(inflate);
        }
    },
    HEADER{
        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_match_header, viewGroup, false);
            return new HeaderViewHolder(inflate);
        }
    },
    PAGINATION_TEASER{
        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_pagination_teaser, viewGroup, false);
            return new PaginationTeaserViewHolder(inflate);
        }
    },
    ADVERTISEMENT{
        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_ad_item, viewGroup, false);
            return new AdvertisementViewHolder(inflate);
        }
    },
    OTHER{
        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_match_other, viewGroup, false);
            return new OtherViewHolder(inflate);
        }
    },
    PENDING{
        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_timeline_pending, viewGroup, false);
            return new TimelinePendingViewHolder(inflate);
        }
    },
    WEEKLY_PERFORMANCE{
        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_weekly_performance, viewGroup, false);
            return new WeeklyPerformanceViewHolder(inflate);
        }
    },
    FILTER{
        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_games_filter, viewGroup, false);
            return new FilterViewHolder(inflate);
        }
    },
    TIER_LIST{
        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_timeline_tier, viewGroup, false);
            return new TierListViewHolder(inflate);
        }
    },
    WEB_CONTENT{
        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dynamic_card_main, viewGroup, false);
            return new WebContentViewHolder(inflate);
        }
    },
    /**
     * EMPTY is the twelfth constant, ordinal 11, so the valid view type ids run from 0 to 11.
     */
    EMPTY{
        @Override
        public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_timeline_empty, viewGroup, false);
            return new EmptyViewHolder(inflate);
        }
    };
    
    /**
     * This is the only Companion instance, because its constructor is private. Callers reach the
     * id-to-kind lookup through it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Each constant overrides this with its own layout and holder class. Each call inflates a new
     * view and returns an unbound holder; the caller renders data into it afterwards.
     */
    public abstract RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup);

    public static final class Companion {
        private Companion() {
        }

        /** Looks up the type whose ordinal equals the given view type id. */
        public final TimelineViewType itemByViewType(int i) {
            // values() returns a fresh copy of the constants in declaration order, so the index
            // equals the ordinal. For example, 8 gives FILTER. An id below 0 or above 11 throws
            // ArrayIndexOutOfBoundsException.
            return TimelineViewType.values()[i];
        }
    }

    /**
     * This is the inverse of itemByViewType: itemByViewType(k.getTypeId()) returns k for every
     * constant k.
     */
    public final int getTypeId() {
        return ordinal();
    }
}
