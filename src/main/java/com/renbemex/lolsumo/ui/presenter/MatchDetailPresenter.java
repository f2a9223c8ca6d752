/*
 * Loads a match's timeline detail for a MatchDetailView, checks the MATCH_ANALYSIS feature lock
 * for it, and can later load the match it is compared with. takeView must run first, because both
 * loads return silently while the view is null. loadData stores each emitted MatchDetail in the
 * match field. FeatureLockConsumer reads that field through getMatch, and loadMatchCompared takes
 * the compared id from it, so loadMatchCompared needs an earlier loadData emission.
 */
package com.renbemex.lolsumo.ui.presenter;

import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.lock.Feature;
import com.renbemex.lolsumo.ui.lock.FeatureStrategy;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.match_detail.MatchDetailView;
import com.renbemex.lolsumo.ui.operation.UiErrorHandler;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;

import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public final class MatchDetailPresenter extends BasePresenter {
    private final ITimelineDetailInteractor matchInteractor;
    private final IFeatureLock featureLock;
    private MatchDetailView view;

    /**
     * Last MatchDetail emitted by loadData, and null until the first emission.
     */
    private MatchDetail match;

    @Inject
    public MatchDetailPresenter(ITimelineDetailInteractor matchInteractor,
                                IFeatureLock featureLock,
                                ThreadExecutor executor) {
        super(executor);
        this.matchInteractor = matchInteractor;
        this.featureLock = featureLock;
    }

    /**
     * Gives the consumers in this package access to the loaded match.
     */
    static MatchDetail getMatch(MatchDetailPresenter presenter) {
        return presenter.match;
    }

    public void takeView(MatchDetailView view) {
        this.view = view;
    }

    public void loadData(final long matchId) {
        // The view is captured once here, so the consumers built below keep this reference even if
        // takeView later replaces it.
        MatchDetailView view = this.view;
        if(view == null) {
            return;
        }
        addSubscription(matchInteractor.timelineDetail(matchId).compose(this.<MatchDetail>observeOn())
                .doOnNext(new Consumer<MatchDetail>() {
                    @Override
                    public void accept(MatchDetail matchDetail) {
                        // Storing the match before flatMapSingle means it is already set when
                        // FeatureLockConsumer handles the strategy for the same emission.
                        match = matchDetail;
                    }
                })
                .flatMapSingle(new Function<MatchDetail, SingleSource<? extends FeatureStrategy<Object>>>() {
                    @Override
                    public SingleSource<? extends FeatureStrategy<Object>> apply(MatchDetail it) {
                        // The MatchDetail argument is ignored, and each emission starts a fresh
                        // MATCH_ANALYSIS check. Its strategy goes to FeatureLockConsumer, and an
                        // error from any step of the chain goes to ErrorDialogConsumer.
                        return featureLock.validateFeature(Feature.MATCH_ANALYSIS);
                    }
                })
                .subscribe(new FeatureLockConsumer<Object>(view, this, matchId),
                        new ErrorDialogConsumer<Object>(view)));
    }

    public void loadMatchCompared() {
        final MatchDetailView view = this.view;
        if(view == null) {
            return;
        }
        // This dereferences match, so a call made before loadData has emitted throws a
        // NullPointerException.
        matchInteractor.timelineDetail(match.getComparedId())
                .compose(this.<MatchDetail>observeOn())
                .compose(new UiErrorHandler<MatchDetail>((ErrorView) view))
                .subscribe(new Observer<MatchDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered here on subscribe, while loadData registers
                        // the one that subscribe returns.
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(MatchDetail matchCompared) {
                        showMatchCompared(matchCompared);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view field is read again, so a view set by a later takeView gets the
                        // error. Comparison loading is hidden, and the match that is already
                        // loaded is passed back with the error.
                        MatchDetailView view = MatchDetailPresenter.this.view;
                        if (view != null) {
                            view.hideComparisonLoading();
                            view.displayMatchLoadingError(match);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void showMatchCompared(MatchDetail matchCompared) {
                        MatchDetailView view = MatchDetailPresenter.this.view;
                        if (view != null) {
                            view.displayMatchStatusCompared(matchCompared);
                        }
                    }
                });
    }
}
