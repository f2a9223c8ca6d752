/*
 * Implementations either show one superlative through loadDetails or show the empty state through
 * loadEmpty, and report failures through ErrorView.
 */
package com.renbemex.lolsumo.ui.superlatives;

import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.ui.ErrorView;

/**
 * One superlative's ranking of achievements, or the empty text when there is none.
 */
public interface SuperlativesDetailView extends ErrorView {
    void loadDetails(Superlative superlative);

    void loadEmpty();
}
