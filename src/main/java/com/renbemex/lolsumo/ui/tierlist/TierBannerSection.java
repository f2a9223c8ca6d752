/*
 * Builds its rows in code rather than from a layout: load clears the section, adds a centred
 * title, then one horizontal banner per TierStat holding the champion icon, name and rate. Every
 * colour and background comes from the TierUiWrapper passed in, so the same class draws each
 * section type. Calling load again rebuilds the section from scratch with the new stats.
 */
package com.renbemex.lolsumo.ui.tierlist;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbemex.lolsumo.domain.model.tierlist.TierStat;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.DimensionUtils;

import java.util.List;
import java.util.Locale;

/**
 * One section of the tier list (top picks, wins or bans): its title, then one banner per
 * champion with the champion's rate. The first champion gets the big banner, the next two the
 * medium one, the rest the small one.
 */
public class TierBannerSection extends LinearLayout {

    /**
     * Both constructors stack children vertically, whether the section is built in code or
     * inflated from XML.
     */
    public TierBannerSection(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TierBannerSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void load(ImageLoader imageLoader, List<TierStat> stats, TierUiWrapper wrapper) {
        // Clears the earlier content, so a second load replaces the rows instead of adding to
        // them.
        removeAllViews();
        Context context = getContext();
        TextView title = new TextView(context);
        title.setText(wrapper.getTitleRes());
        title.setBackgroundResource(wrapper.getTitleBackgroundRes());
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 48dp turned into pixels for the current density, for example 144px at density 3.
        int iconSize = DimensionUtils.dpToPx(48, getResources());
        for (int i = 0; i < stats.size(); i++) {
            TierStat stat = stats.get(i);
            LinearLayout banner = new LinearLayout(context);
            banner.setGravity(Gravity.CENTER_VERTICAL);
            // The index picks the background: i = 0 big, i = 1 and 2 medium, i >= 3 small; with a
            // single stat only the big banner appears.
            banner.setBackgroundResource(i == 0 ? wrapper.getBigBannerRes()
                    : i < 3 ? wrapper.getMediumBannerRes() : wrapper.getSmallBannerRes());
            ImageView icon = new ImageView(context);
            banner.addView(icon, new LayoutParams(iconSize, iconSize));
            // Without an image URI the icon stays empty but keeps its 48dp square, so names stay
            // aligned.
            if (stat.getChampion().getImageUri() != null) {
                imageLoader.load(stat.getChampion().getImageUri(), icon);
            }
            TextView name = new TextView(context);
            name.setText(stat.getChampion().getName().getValue());
            // Width 0 with weight 1 gives the name all the room left between icon and rate.
            banner.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            TextView rate = new TextView(context);
            // One decimal and a percent sign in the device locale, for example 52.36 becomes
            // "52.4%", or "52,4%" where the locale uses a decimal comma.
            rate.setText(String.format(Locale.getDefault(), "%.1f%%", stat.getRate()));
            rate.setTextColor(ContextCompat.getColor(context, wrapper.getColorRes()));
            banner.addView(rate, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
