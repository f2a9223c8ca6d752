/*
 * Follows the locked strategy's steps, background then hide loading, but ends with displayMatch,
 * which shows the full match.
 */
package com.renbemex.lolsumo.ui.match_detail;

import com.renbemex.lolsumo.ui.lock.FeatureStrategy;

/**
 * With Pro the whole match analysis shows.
 */
public final class MatchAnalysisUnlockedStrategy implements FeatureStrategy<MatchDetailHolder> {
    @Override
    public void execute(MatchDetailHolder data) {
        MatchDetailView view = data.getView();
        // A champion with no background uri leaves whatever background the view already has.
        if (data.getMatch().getChampion().getBackgroundUri() != null) {
            view.displayChampionBackground(data.getMatch().getChampion().getBackgroundUri());
        }
        view.hideLoading();
        view.displayMatch(data.getMatch());
    }
}
