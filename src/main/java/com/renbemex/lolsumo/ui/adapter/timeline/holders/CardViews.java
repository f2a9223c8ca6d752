/*
 * Helpers that build card rows in code and fill champion rows. Every card view passed in must be a
 * LinearLayout, because each add casts to it and appends the new view after the existing children.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbemex.lolsumo.domain.model.Champion;
import com.renbemex.lolsumo.ui.DimensionUtils;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam;

/**
 * Builds the rows of the timeline cards whose layouts are a bare container.
 */
final class CardViews {
    private CardViews() {
    }

    static TextView addText(View card) {
        TextView text = new TextView(card.getContext());
        ((LinearLayout) card).addView(text);
        return text;
    }

    static ImageView addImage(View card, int sizeDp) {
        ImageView image = new ImageView(card.getContext());
        // The size is given in dp and converted to pixels for this screen, giving a square icon.
        int size = DimensionUtils.dpToPx(sizeDp, card.getResources());
        ((LinearLayout) card).addView(image, new LinearLayout.LayoutParams(size, size));
        return image;
    }

    static void showChampion(TimelineParam param, Champion champion, ImageView icon, TextView name) {
        // For a champion without an image URI no load is started, but the name is set either way.
        if (champion.getImageUri() != null) {
            param.getHelper().getImageLoader().load(champion.getImageUri(), icon);
        }
        name.setText(champion.getName().getValue());
    }
}
