/*
 * Loads one match's timeline detail and sends only its champion name to the screen's title; the
 * result is switched to the presenter's observing thread and the subscription is handed to the
 * base presenter.
 */
package com.renbemex.lolsumo.ui.match_detail;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;

/**
 * Loads the match shown by the match screen and gives its champion to the screen's title. The
 * detail and coach tabs load their own parts.
 */
public final class MatchPresenter extends BaseTypedPresenter<MatchView> {
    private final ITimelineDetailInteractor interactor;
    private final LolsumoLogger logger;

    public MatchPresenter(ITimelineDetailInteractor interactor, LolsumoLogger logger, ThreadExecutor executor) {
        super(executor);
        this.interactor = interactor;
        this.logger = logger;
    }

    public void load(long matchId) {
        addSubscription(interactor.timelineDetail(matchId)
                .compose(observeOn())
                .subscribe(detail -> {
                    // The view may have been detached before the detail arrived, and then the
                    // title is dropped; failures are only logged and the title stays as it was.
                    MatchView view = getView();
                    if (view != null) {
                        view.displayTitle(detail.getChampion().getName().getValue());
                    }
                }, logger::logError));
    }
}
