/*
 * Bundles the detail screen and the match it shows into one immutable value, so a strategy gets
 * both through a single argument; both are fixed at construction and never reassigned.
 */
package com.renbemex.lolsumo.ui.match_detail;

import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;

/**
 * What the match-analysis strategies act on: the detail screen and its loaded match.
 */
public final class MatchDetailHolder {
    private final MatchDetailView view;
    private final MatchDetail match;

    public MatchDetailHolder(MatchDetailView view, MatchDetail match) {
        this.view = view;
        this.match = match;
    }

    public MatchDetailView getView() {
        return view;
    }

    public MatchDetail getMatch() {
        return match;
    }
}
