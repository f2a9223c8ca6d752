/*
 * Supplies one SuperlativeCard page per superlative to a ViewPager and forwards card clicks as an
 * Observable stream. instantiateItem builds, binds and attaches a card and uses the card itself as
 * the page key, which isViewFromObject compares by identity and destroyItem removes.
 */
package com.renbemex.lolsumo.ui.superlatives;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.image.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public final class SuperlativesPagerAdapter extends PagerAdapter {

    private final List<Superlative> superlatives;
    private final ImageLoader imageLoader;
    /**
     * Emits only to current subscribers, so clicks made before anyone subscribes to
     * getClickObservable are not replayed.
     */
    private final PublishSubject<Superlative> superlativeSubject = PublishSubject.create();

    public SuperlativesPagerAdapter(List<Superlative> superlatives, ImageLoader imageLoader) {
        this.superlatives = superlatives;
        this.imageLoader = imageLoader;
    }

    @Override
    public SuperlativeCard instantiateItem(final ViewGroup collection, final int position) {
        SuperlativeCard card = new SuperlativeCard(collection.getContext());
        card.load(superlatives.get(position), imageLoader);
        collection.addView(card);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at click time, using the position captured when the page was
                // created.
                superlativeSubject.onNext(superlatives.get(position));
            }
        });

        return card;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        if (view instanceof View) {
            collection.removeView((View) view);
        }
    }


    @Override
    public int getCount() {
        return superlatives.size();
    }

    // Emits the superlative whose card was clicked.
    public final Observable<Superlative> getClickObservable() {
        // hide() stops callers from casting back to the subject and pushing items themselves.
        return superlativeSubject.hide();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
