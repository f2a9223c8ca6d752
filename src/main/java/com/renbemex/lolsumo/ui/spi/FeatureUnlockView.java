package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.domain.model.spi.SpiLane;
import com.renbemex.lolsumo.domain.model.spi.SpiOverall;
import com.renbemex.lolsumo.domain.model.superlative.Superlative;

import java.util.List;

/**
 * A screen that shows a locked feature: a teaser of its data and an unlock offer.
 */
public interface FeatureUnlockView {
    void displayOverall(SpiOverall overall);

    void displaySuperlatives(List<Superlative> superlatives);

    void displayLanes(List<SpiLane> lanes);

    void setTitle(int titleRes);

    void setDescription(int descriptionRes);

    void displayImage(int imageRes);

    void showUnlockButton();

    void show();
}
