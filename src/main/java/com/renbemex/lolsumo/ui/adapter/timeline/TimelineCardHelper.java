/*
 * Holds only a Context and an ImageLoader. Each bind method formats one value and writes it into
 * the view it is given, resolving resources through the held context. Badge names map to colours
 * and icons regardless of case, with fallbacks for unknown or null names. Because it holds a
 * Context, an instance lives no longer safely than that context.
 */
package com.renbemex.lolsumo.ui.adapter.timeline;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.image.ImageLoader;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Binds the shared parts of timeline cards (dates, badge colour and icon, game count, footer,
 * relative time) for the card view holders. One per activity.
 */
public class TimelineCardHelper {
    private final Context context;
    private final ImageLoader imageLoader;

    public TimelineCardHelper(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void bindDateRange(TextView view, Date startAt, Date endAt) {
        // Both ends use the default locale's medium date style. A null date leaves its side blank,
        // so a null start gives text that begins with " - ".
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
        String start = startAt == null ? "" : format.format(startAt);
        String end = endAt == null ? "" : format.format(endAt);
        view.setText(start + " - " + end);
    }

    public void bindColor(View view, String badge) {
        // The badge name picks a colour resource, which the context turns into a colour int.
        view.setBackgroundColor(ContextCompat.getColor(context, badgeColor(badge)));
    }

    public void bindBadge(ImageView view, String badge) {
        view.setImageResource(badgeIcon(badge));
    }

    public void bindGamesPlayed(TextView view, int gamesPlayed) {
        // The count is passed to the games_played format as a string.
        view.setText(context.getString(R.string.games_played, String.valueOf(gamesPlayed)));
    }

    /** The footer divider is hidden under the last card of the list. */
    public void bindView(View footer, boolean isLastElement) {
        footer.setVisibility(isLastElement ? View.GONE : View.VISIBLE);
    }

    /** time is in milliseconds since the epoch. */
    public void bindTime(double time, TextView view) {
        // The time is truncated to long milliseconds and shown relative to now at minute
        // resolution, e.g. "5 minutes ago".
        view.setText(DateUtils.getRelativeTimeSpanString((long) time, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS));
    }

    private static int badgeColor(String badge) {
        // Lower-cased with Locale.US, so names match whatever their case or the device locale.
        // Null and unknown badges fall to the bronze colour, as bronze itself does.
        switch (badge == null ? "" : badge.toLowerCase(Locale.US)) {
            case "silver": return R.color.badge_silver;
            case "gold": return R.color.badge_gold;
            case "platinum": return R.color.badge_platinum;
            case "diamond": return R.color.badge_diamond;
            case "master": return R.color.badge_master;
            case "challenger": return R.color.badge_challenger;
            default: return R.color.badge_bronze;
        }
    }

    private static int badgeIcon(String badge) {
        // Unlike the colour, bronze has its own case here, so null and unknown names get
        // badge_empty rather than the bronze icon; e.g. "GOLD" gives badge_gold.
        switch (badge == null ? "" : badge.toLowerCase(Locale.US)) {
            case "bronze": return R.drawable.badge_bronze;
            case "silver": return R.drawable.badge_silver;
            case "gold": return R.drawable.badge_gold;
            case "platinum": return R.drawable.badge_platinum;
            case "diamond": return R.drawable.badge_diamond;
            case "master": return R.drawable.badge_master;
            case "challenger": return R.drawable.badge_challenger;
            default: return R.drawable.badge_empty;
        }
    }
}
