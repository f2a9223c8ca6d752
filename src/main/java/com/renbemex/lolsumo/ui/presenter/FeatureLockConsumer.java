/*
 * Takes the FeatureStrategy produced by the feature-lock check and runs it with a
 * MatchDetailHolder that pairs the view with the match the presenter last loaded.
 */
package com.renbemex.lolsumo.ui.presenter;

import com.renbemex.lolsumo.ui.lock.FeatureStrategy;
import com.renbemex.lolsumo.ui.match_detail.MatchDetailHolder;
import com.renbemex.lolsumo.ui.match_detail.MatchDetailView;

import io.reactivex.functions.Consumer;

final class FeatureLockConsumer<T> implements Consumer {
    final long matchId;
    final MatchDetailPresenter presenter;
    final MatchDetailView view;

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        openAnalysis((FeatureStrategy) obj);
    }

    public final void openAnalysis(FeatureStrategy<Object> featureStrategy) {
        // The match is read from the presenter when the strategy arrives, so it is the one that
        // loadData's doOnNext stored just before this strategy was produced.
        featureStrategy.execute(new MatchDetailHolder(this.view, MatchDetailPresenter.getMatch(this.presenter)));
    }

    FeatureLockConsumer(MatchDetailView matchDetailView, MatchDetailPresenter matchDetailPresenter, long matchId) {
        this.view = matchDetailView;
        this.presenter = matchDetailPresenter;
        this.matchId = matchId;
    }
}
