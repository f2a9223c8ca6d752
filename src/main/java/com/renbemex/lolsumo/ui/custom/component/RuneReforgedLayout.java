/*
 * Rebuilds all its children from a RunePage on every bind. It adds a title line, a bonus line,
 * then one horizontal row of same-size icons for each rune row of each path, in the page's order.
 * Icon images load through the given ImageLoader.
 */
package com.renbemex.lolsumo.ui.custom.component;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbemex.lolsumo.domain.model.sumo_lab.Rune;
import com.renbemex.lolsumo.domain.model.sumo_lab.RunePage;
import com.renbemex.lolsumo.domain.model.sumo_lab.RunesReforge;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.DimensionUtils;

import java.util.List;

/**
 * A rune page: its title and bonus, then each path's rows of runes with the chosen rune of a row
 * shown opaque and the others faded.
 */
public class RuneReforgedLayout extends LinearLayout {

    public RuneReforgedLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RuneReforgedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void bind(RunePage runes, ImageLoader imageLoader) {
        // Clearing first makes a repeated bind replace the previous page instead of appending to
        // it.
        removeAllViews();
        Context context = getContext();
        TextView title = new TextView(context);
        title.setText(runes.getTitle());
        addView(title);
        TextView bonus = new TextView(context);
        bonus.setText(runes.getBonus());
        addView(bonus);
        // 36 dp is converted to pixels once and used for both sides of every icon.
        int size = DimensionUtils.dpToPx(36, getResources());
        for (RunesReforge path : runes.getPerks()) {
            for (List<Rune> row : path.getRunes()) {
                // A new LinearLayout defaults to horizontal, so the runes of one row sit side by
                // side.
                LinearLayout line = new LinearLayout(context);
                for (Rune rune : row) {
                    ImageView icon = new ImageView(context);
                    icon.setContentDescription(rune.getName());
                    icon.setAlpha(rune.getSelected() ? 1f : 0.3f);
                    // Without a URL the icon stays empty but still takes its slot in the row.
                    if (rune.getUrl() != null) {
                        imageLoader.load(Uri.parse(rune.getUrl()), icon);
                    }
                    line.addView(icon, new LayoutParams(size, size));
                }
                addView(line);
            }
        }
    }
}
