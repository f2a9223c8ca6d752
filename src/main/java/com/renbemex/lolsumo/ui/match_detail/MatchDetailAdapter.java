/*
 * Lays out a match as statistic rows followed by at most one action row. statsRows sets how many
 * statistics show, hasLastRow decides whether the action row exists, and getItemViewType splits
 * positions at statsRows. The compared match arrives later through updateDetail, which rebinds
 * every row: each statistic finds its counterpart by type, and the action row switches from the
 * compare prompt to the compared label. When locked, the action row is the unlock prompt whatever
 * the origin.
 */
package com.renbemex.lolsumo.ui.match_detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.domain.model.timeline.MatchStats;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.adapter.matchstats.viewholder.MatchStatsViewHolder;

import java.util.List;

/**
 * A match's statistics, one row each. Locked (no Pro), only the first statistic shows and the
 * last row is the Pro teaser; open, a match opened from a feed card ends with a row that compares
 * it with the compared match, whose values then show beside each statistic.
 */
public class MatchDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Taps on the comparison row and on the locked row. */
    public interface OnMatchItemClickListener {
        void onCompareClick();

        void onLockedCardClick();
    }

    /**
     * Statistics shown without Pro; with five statistics locked, only the first shows.
     */
    private static final int FREE_STATS = 1;
    private static final int TYPE_STATS = 0;
    private static final int TYPE_LAST = 1;

    private final ImageLoader imageLoader;
    private final OnMatchItemClickListener listener;
    private final MatchDetail match;
    private final Context context;
    private final boolean openedFromCards;
    private final boolean featureLocked;
    /**
     * Null until updateDetail is called; it is the only state that changes after construction.
     */
    private MatchDetail compared;

    public MatchDetailAdapter(ImageLoader imageLoader, OnMatchItemClickListener listener, MatchDetail match,
                              Context context, AnalyticsEventTracker<AnalyticEvent> analytics,
                              boolean openedFromCards, boolean featureLocked) {
        this.imageLoader = imageLoader;
        this.listener = listener;
        this.match = match;
        this.context = context;
        this.openedFromCards = openedFromCards;
        this.featureLocked = featureLocked;
    }

    /** The compared match; its values show beside the statistics. */
    public void updateDetail(MatchDetail compared) {
        this.compared = compared;
        notifyDataSetChanged();
    }

    private int statsRows() {
        List<MatchStats> stats = match.getStats();
        // Locked, the count is min(1, size), so an empty list simply shows no statistic rows;
        // open, every statistic shows.
        return featureLocked ? Math.min(FREE_STATS, stats.size()) : stats.size();
    }

    private boolean hasLastRow() {
        return featureLocked || openedFromCards;
    }

    @Override
    public int getItemCount() {
        // For example, with 5 statistics: locked gives 1 + 1 = 2 rows, open from a card gives 5 +
        // 1 = 6, and open otherwise gives 5.
        return statsRows() + (hasLastRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 statistic rows, positions 0 and 1 are statistics and position 2 is the action
        // row.
        return position < statsRows() ? TYPE_STATS : TYPE_LAST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_STATS) {
            return new MatchStatsViewHolder(inflater.inflate(R.layout.item_match_stats, parent, false));
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the action
        // row. onBindViewHolder casts its itemView to TextView, so the root of item_match_action
        // must be a TextView.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_match_action, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MatchStatsViewHolder) {
            // Only positions below statsRows get a MatchStatsViewHolder, so get(position) stays
            // inside the list.
            MatchStats stats = match.getStats().get(position);
            ((MatchStatsViewHolder) holder).populate(stats, comparedStats(stats), imageLoader, context);
            return;
        }
        android.widget.TextView action = (android.widget.TextView) holder.itemView;
        // Locked takes precedence: even a match opened from a card offers the unlock here.
        if (featureLocked) {
            action.setText(R.string.match_detail_unlock);
            action.setOnClickListener(v -> listener.onLockedCardClick());
        } else {
            action.setText(compared == null ? R.string.match_detail_compare : R.string.match_detail_compared);
            // Once compared is set, the listener is removed so the comparison can't be requested
            // twice. The explicit null also drops a listener left over from an earlier bind of a
            // recycled holder.
            action.setOnClickListener(compared == null ? (View.OnClickListener) v -> listener.onCompareClick() : null);
        }
    }

    /**
     * Searches the compared match's statistics by type and returns the first match. It returns
     * null when there is no compared match yet or the compared match lacks that type, and then the
     * row shows no counterpart.
     */
    private MatchStats comparedStats(MatchStats stats) {
        if (compared == null) {
            return null;
        }
        for (MatchStats other : compared.getStats()) {
            if (other.getType() == stats.getType()) {
                return other;
            }
        }
        return null;
    }
}
