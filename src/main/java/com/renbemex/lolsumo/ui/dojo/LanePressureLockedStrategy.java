/*
 * The strategy the feature lock returns to keep the map locked. It ignores the pressure map and
 * shows the locked state.
 */
package com.renbemex.lolsumo.ui.dojo;

import com.renbemex.lolsumo.ui.lock.FeatureStrategy;

/**
 * Without Pro the tactical map shows locked.
 */
public final class LanePressureLockedStrategy implements FeatureStrategy<DojoStrategyHolder> {
    @Override
    public void execute(DojoStrategyHolder data) {
        data.getGameView().displayLockedMap();
    }
}
