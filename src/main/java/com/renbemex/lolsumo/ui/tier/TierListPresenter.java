/*
 * Loads the tier list from the repository and hands it to the attached view, logging any error
 * instead. The view must be attached through the base class before loadTierList is called, or the
 * result is dropped.
 */
package com.renbemex.lolsumo.ui.tier;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.tierlist.TierList;
import com.renbemex.lolsumo.domain.repository.TierRepository;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;

public final class TierListPresenter extends BaseTypedPresenter<TierListView> {

    private final TierRepository tierRepository;
    private final LolsumoLogger logger;

    public TierListPresenter(TierRepository tierRepository, LolsumoLogger logger, ThreadExecutor
                             threadExecutor) {
        super(threadExecutor);
        this.tierRepository = tierRepository;
        this.logger = logger;
    }

    public final void loadTierList() {
        // The stream passes through the base presenter's singleObserveOn transformer, which was
        // set up with the thread executor, before the subscribe call.
        tierRepository.tierList()
                .compose(singleObserveOn())
                .subscribe(
                        new io.reactivex.functions.Consumer<TierList>() {
                            @Override public void accept(TierList it) {
                                // The view may be missing, for example if it is detached before
                                // the result arrives, and then the tier list is ignored.
                                TierListView view = getView();
                                if (view != null) {
                                    view.loadTierList(it);
                                }
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override public void accept(Throwable it) {
                                // Errors only reach the logger, so the view is not told and keeps
                                // whatever it already shows.
                                logger.logError(it);
                            }
                        }
                );
    }
}
