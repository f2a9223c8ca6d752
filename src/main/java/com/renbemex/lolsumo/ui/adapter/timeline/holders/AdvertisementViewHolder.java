/*
 * Shows an ad card by adding one image view to the card's LinearLayout in the constructor. Each
 * bind loads the ad's image URL into that view and makes the whole card run the ad's click
 * callback.
 */
package com.renbemex.lolsumo.ui.adapter.timeline.holders;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renbemex.lolsumo.domain.model.advertisement.AdvertisementItem;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineParam;

/**
 * An in-house ad: its image, opening the ad's target when tapped.
 */
public class AdvertisementViewHolder extends TimelineViewHolder {
    private final ImageView image;

    public AdvertisementViewHolder(View itemView) {
        super(itemView);
        image = new ImageView(itemView.getContext());
        // With a wrap_content height, adjusted bounds let the image keep its aspect ratio instead
        // of leaving empty space around it.
        image.setAdjustViewBounds(true);
        ((LinearLayout) itemView).addView(image, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void render(TimelineParam timelineParam, int position) {
        final AdvertisementItem ad = (AdvertisementItem) timelineParam.getData();
        timelineParam.getHelper().getImageLoader().load(Uri.parse(ad.getImageUrl()), image);
        itemView.setOnClickListener(v -> ad.getOnItemClick().invoke());
    }
}
