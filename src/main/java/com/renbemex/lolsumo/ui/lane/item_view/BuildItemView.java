/*
 * Base view for one build item: subclasses supply the rounded image and the occurrence counter,
 * and this class handles highlighting, image loading and the counter. Highlighting only swaps the
 * image's border colour between white and the item-frame colour. loadImage loads the item's image
 * with a placeholder and an error drawable, then shows the count when it is greater than one, and
 * returns the view itself so calls can be chained. findViewCached remembers findViewById results
 * by id so repeated lookups avoid walking the view tree again.
 */
package com.renbemex.lolsumo.ui.lane.item_view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.BuildItem;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;

public abstract class BuildItemView extends AbstractBuildItemView {
    private HashMap viewCache;
    private final int count;

    /**
     * The map is created on first use; a lookup that returns null is stored too, but because get
     * then yields null again, that id is looked up afresh on every call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) this.viewCache = new HashMap();

        View localView = (View) this.viewCache.get(Integer.valueOf(i));
        if (localView == null) {
            localView = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), localView);
        }
        return localView;
    }

    public final int getCount() {
        return count;
    }

    public abstract RoundedImageView getImageVew();

    public abstract TextView getOccurrenceView();
    
    public BuildItemView(BuildItem item, Context context, int count) {
        super(item, context);

        this.count = count;
    }

    @Override()
    public void highlight() {
        getImageVew().setBorderColor(ContextCompat.getColor(getContext(), R.color.font_color_white));
    }

    @Override()
    public void unhighlight() {
        getImageVew().setBorderColor(ContextCompat.getColor(getContext(), R.color.item_frame));
    }

    /**
     * With a count of one or less the occurrence view is left exactly as the layout defines it.
     */
    public BuildItemView loadImage(ImageLoader imageLoader) {
        imageLoader.loadPathWithPlaceholderAndError(
                getItem().getImageUri().toString(),
                getImageVew(), R.drawable.ic_launcher,
                R.drawable.no_image_available);
        // The occurrence counter is only shown when the count is above one.
        if (count > 1) {
            ViewExtensionsKt.visible(getOccurrenceView());
            getOccurrenceView().setText(String.valueOf(count));
        }
        return this;

    }

}
