/*
 * Fills a match detail view from the holder in the locked state. It shows the champion background
 * only when the champion has one, ends loading, then shows the match in its blocked form. It
 * differs from the unlocked strategy only in that last call.
 */
package com.renbemex.lolsumo.ui.match_detail;

import com.renbemex.lolsumo.ui.lock.FeatureStrategy;

/**
 * Without Pro the match shows with its analysis locked.
 */
public final class MatchAnalysisLockedStrategy implements FeatureStrategy<MatchDetailHolder> {
    @Override
    public void execute(MatchDetailHolder data) {
        MatchDetailView view = data.getView();
        if (data.getMatch().getChampion().getBackgroundUri() != null) {
            view.displayChampionBackground(data.getMatch().getChampion().getBackgroundUri());
        }
        view.hideLoading();
        view.displayBlockedMatch(data.getMatch());
    }
}
