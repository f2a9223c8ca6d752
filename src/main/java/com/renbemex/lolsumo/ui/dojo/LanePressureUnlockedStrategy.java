/*
 * The strategy the feature lock returns to allow the map. It hands the holder's pressure map to
 * the view.
 */
package com.renbemex.lolsumo.ui.dojo;

import com.renbemex.lolsumo.ui.lock.FeatureStrategy;

/**
 * With Pro the lane's tactical (pressure) map shows.
 */
public final class LanePressureUnlockedStrategy implements FeatureStrategy<DojoStrategyHolder> {
    @Override
    public void execute(DojoStrategyHolder data) {
        data.getGameView().displayTacticalMap(data.getPressureMap());
    }
}
