/*
 * Callback through which the presenter delivers a loaded tier list to the screen.
 */
package com.renbemex.lolsumo.ui.tier;

import com.renbemex.lolsumo.domain.model.tierlist.TierList;

public interface TierListView {
    void loadTierList(TierList tierList);
}
