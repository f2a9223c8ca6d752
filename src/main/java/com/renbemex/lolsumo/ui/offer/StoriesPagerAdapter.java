/*
 * Adapts a list of offer stories to a view pager: each page is inflated from a layout, filled from
 * its story and used as its own key.
 */
package com.renbemex.lolsumo.ui.offer;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.payment.OfferViewStory;
import com.renbemex.lolsumo.image.ImageLoader;

import java.util.List;

/**
 * The success stories of the offer page, one card per page: background, avatar, text and who tells it.
 */
public final class StoriesPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<OfferViewStory> stories;
    private final ImageLoader imageLoader;

    public StoriesPagerAdapter(Context context, List<OfferViewStory> stories, ImageLoader imageLoader) {
        this.context = context;
        this.stories = stories;
        this.imageLoader = imageLoader;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Position must lie within the list, since getCount reports its size.
        OfferViewStory story = stories.get(position);
        // Inflating with attachToRoot false and adding the view below keeps the add in one place,
        // where destroyItem can undo it.
        View page = LayoutInflater.from(context).inflate(R.layout.layout_offer_story, collection, false);
        // A missing background or avatar skips the image load and leaves the layout's default
        // image.
        if (story.getBackground() != null) {
            imageLoader.load(Uri.parse(story.getBackground()), (ImageView) page.findViewById(R.id.imgStoryBackground));
        }
        if (story.getAvatar() != null) {
            imageLoader.load(Uri.parse(story.getAvatar()), (ImageView) page.findViewById(R.id.imgStoryAvatar));
        }
        ((TextView) page.findViewById(R.id.txtStory)).setText(story.getText());
        ((TextView) page.findViewById(R.id.txtStorySubline)).setText(story.getSubline());
        collection.addView(page);
        // The page itself is the key, which is why isViewFromObject can compare by identity.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        // The list is held by reference, so a change to it needs notifyDataSetChanged before the
        // pager sees it.
        return stories.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
