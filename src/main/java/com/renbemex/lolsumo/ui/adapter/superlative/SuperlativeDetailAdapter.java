/*
 * Turns an achievement list into rows. The item count and view types come from folded and the list
 * size, and onBindViewHolder maps each position to an achievement, or to null past the list's end.
 * Row holders read formatting and layout values back from the adapter (formatNumber,
 * firstRedIndex, getNoDataPadding, getFolded). Tapping the unfold row clears folded, rebinds every
 * row and tells the listener.
 */
package com.renbemex.lolsumo.ui.adapter.superlative;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.superlative.SuperlativeAchievement;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.DimensionUtils;

import java.text.NumberFormat;
import java.util.List;

/**
 * A superlative's ranking, best first, bubbles alternating left and right. The podium always has
 * three places (empty ones show "no data"). A long ranking starts folded after the first
 * {@link #getUnfoldThreshold()} rows, with a row that unfolds it; its last three rows are the red
 * ones.
 */
public class SuperlativeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Told when the user unfolds the ranking. */
    public interface OnExpandListener {
        void onExpanded(int position);
    }

    /**
     * The fewest rows ever shown; a shorter list is padded with null achievements.
     */
    private static final int PODIUM = 3;
    private static final int RED_ROWS = 3;
    /**
     * Rows shown while folded, ahead of the unfold row at this index.
     */
    private static final int UNFOLD_THRESHOLD = 5;
    private static final int TYPE_ROW = 0;
    private static final int TYPE_UNFOLD = 1;

    private final Context context;
    private List<SuperlativeAchievement> achievements;
    private final ImageLoader imageLoader;
    private final String valueUnit;
    private final OnExpandListener expandListener;
    /**
     * 12dp, converted to pixels once from the context's resources.
     */
    private final int noDataPadding;
    /**
     * Reset by every new list; only a tap on the unfold row clears it.
     */
    private boolean folded;

    public SuperlativeDetailAdapter(Context context, List<SuperlativeAchievement> achievements, ImageLoader imageLoader,
                                    String valueUnit, OnExpandListener expandListener) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.valueUnit = valueUnit;
        this.expandListener = expandListener;
        this.noDataPadding = DimensionUtils.dpToPx(12, context.getResources());
        setSuperlativeAchievementList(achievements);
    }

    public void setSuperlativeAchievementList(List<SuperlativeAchievement> achievements) {
        this.achievements = achievements;
        // Folds only when the list is longer than 8 (5 + 3), so folding always hides the red rows:
        // 9 achievements show 5 rows plus the unfold row. This setter does not notify the adapter;
        // the caller must.
        this.folded = achievements.size() > UNFOLD_THRESHOLD + RED_ROWS;
    }

    public int getNoDataPadding() {
        return noDataPadding;
    }

    public boolean getFolded() {
        return folded;
    }

    public int getUnfoldThreshold() {
        return UNFOLD_THRESHOLD;
    }

    /** The first of the three red rows at the bottom of a ranking longer than the podium. */
    public int firstRedIndex() {
        // Example: 7 achievements give 4, so rows 4 to 6 are red; 6 or fewer give
        // Integer.MAX_VALUE, which no position reaches, so no row is red.
        return achievements.size() > PODIUM + RED_ROWS ? achievements.size() - RED_ROWS : Integer.MAX_VALUE;
    }

    public String formatNumber(int value) {
        // Grouped for the default locale, e.g. 12345 becomes 12,345 in English; the unit follows
        // after a space when one is set.
        String number = NumberFormat.getInstance().format(value);
        return valueUnit == null ? number : number + " " + valueUnit;
    }

    @Override
    public int getItemCount() {
        // Folded: five rows plus the unfold row. Otherwise at least the podium: an empty list
        // gives 3 rows, all bound with null.
        return folded ? UNFOLD_THRESHOLD + 1 : Math.max(PODIUM, achievements.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Only index 5 is the unfold row, and only while folded.
        return folded && position == UNFOLD_THRESHOLD ? TYPE_UNFOLD : TYPE_ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_UNFOLD) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the unfold
            // row needs no fields.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_superlative_unfold, parent, false)) {
            };
        }
        return new SuperlativeInfoViewHolder(inflater.inflate(R.layout.item_superlative_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any holder that is not a SuperlativeDetailViewHolder is treated as the unfold row.
        if (holder instanceof SuperlativeDetailViewHolder) {
            // Positions past the list's end, the padded podium places, bind null. Even positions
            // put the bubble on the left, odd ones on the right.
            SuperlativeAchievement achievement = position < achievements.size() ? achievements.get(position) : null;
            ((SuperlativeDetailViewHolder) holder).renderSuperlative(context, this, achievement, position % 2 == 0,
                    imageLoader, position);
        } else {
            holder.itemView.setOnClickListener(v -> {
                // The flag is cleared before notifying, so the rebind sees the full count.
                // position is the unfold row's index, which is always 5.
                folded = false;
                notifyDataSetChanged();
                expandListener.onExpanded(position);
            });
        }
    }
}
