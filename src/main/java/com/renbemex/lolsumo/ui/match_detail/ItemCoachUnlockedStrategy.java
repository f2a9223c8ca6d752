/*
 * Calls buildComponent on the view at once and leaves the loading state to it, the counterpart of
 * the locked strategy, which only hides loading.
 */
package com.renbemex.lolsumo.ui.match_detail;

import com.renbemex.lolsumo.ui.lock.FeatureStrategy;

/**
 * With Pro the item coach runs its analysis straight away, with no daily limit.
 */
public final class ItemCoachUnlockedStrategy implements FeatureStrategy<ItemCoachView> {
    @Override
    public void execute(ItemCoachView view) {
        view.buildComponent();
    }
}
