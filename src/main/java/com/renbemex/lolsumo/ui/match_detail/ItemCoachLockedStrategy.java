/*
 * Only hides the view's loading state and builds nothing, whereas the unlocked strategy calls
 * buildComponent straight away.
 */
package com.renbemex.lolsumo.ui.match_detail;

import com.renbemex.lolsumo.ui.lock.FeatureStrategy;

/**
 * Without Pro the item coach waits for the user to start it; the presenter's 12-hour limit then
 * decides whether a card loads.
 */
public final class ItemCoachLockedStrategy implements FeatureStrategy<ItemCoachView> {
    @Override
    public void execute(ItemCoachView view) {
        view.hideLoading();
    }
}
