/*
 * Loads the consent configuration and saves edited items through the interactor, keeping each
 * stream through addSubscription and delivering results through the base presenter's observeOn
 * transformers. Every callback re-reads the view and skips it when it is null, because the view
 * may be detached by the time a result arrives. Load shows loading first and hides it only on
 * success; a load error is logged and dismisses the screen. Saving dismisses the screen whether it
 * succeeds or fails, logging only the failure.
 */
package com.renbemex.lolsumo.ui.consent.settings;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.IConsentInteractor;
import com.renbemex.lolsumo.domain.model.consent.ConsentItem;
import com.renbemex.lolsumo.ui.consent.ConsentView;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;

import java.util.List;

/**
 * Shows the user's current consent choices and stores the edited ones. A failure to load closes
 * the screen; a failure to save is logged and the screen closes too.
 */
public final class PrivacySettingsPresenter extends BaseTypedPresenter<ConsentView> {
    private final IConsentInteractor interactor;
    private final LolsumoLogger logger;

    public PrivacySettingsPresenter(IConsentInteractor interactor, LolsumoLogger logger, ThreadExecutor executor) {
        super(executor);
        this.interactor = interactor;
        this.logger = logger;
    }

    public void load() {
        ConsentView loading = getView();
        if (loading != null) loading.displayLoading();
        addSubscription(interactor.configuration()
                .compose(singleObserveOn())
                .subscribe(consent -> {
                    ConsentView view = getView();
                    if (view != null) {
                        view.hideLoading();
                        view.displayData(consent);
                    }
                }, error -> {
                    logger.log(error);
                    ConsentView view = getView();
                    // Loading is not hidden on error; the screen is dismissed instead.
                    if (view != null) view.dismiss();
                }));
    }

    public void save(List<ConsentItem> items) {
        addSubscription(interactor.update(items)
                .compose(completableObserveOn())
                .subscribe(() -> {
                    ConsentView view = getView();
                    if (view != null) view.dismiss();
                }, error -> {
                    logger.log(error);
                    ConsentView view = getView();
                    if (view != null) view.dismiss();
                }));
    }
}
