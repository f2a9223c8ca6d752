/*
 * Lists what a match detail presenter can ask of the screen: loading and error states, the
 * champion background, the match open or locked, and the comparison with its own loading and
 * error.
 */
package com.renbemex.lolsumo.ui.match_detail;

import android.net.Uri;

import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.LoadingView;

/**
 * A match's detail, locked or open by the user's plan, and its comparison with the compared match.
 */
public interface MatchDetailView extends LoadingView, ErrorView {
    void displayChampionBackground(Uri background);

    void displayMatch(MatchDetail match);

    /** The match with the premium parts locked. */
    void displayBlockedMatch(MatchDetail match);

    void displayMatchStatusCompared(MatchDetail match);

    void hideComparisonLoading();

    /** The comparison could not be loaded; the message names the match's champion and lane. */
    void displayMatchLoadingError(MatchDetail match);
}
