/*
 * Loads the consent configuration through the interactor and pushes it to a ConsentView, and saves
 * edited consent items before closing the view. Errors from either call are logged and the view is
 * dismissed, so a failure closes the screen rather than leaving it waiting.
 */
package com.renbemex.lolsumo.ui.consent.pending;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.IConsentInteractor;
import com.renbemex.lolsumo.domain.model.consent.Consent;
import com.renbemex.lolsumo.domain.model.consent.ConsentItem;
import com.renbemex.lolsumo.ui.consent.ConsentView;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class PendingConsentPresenter extends BaseTypedPresenter<ConsentView> {

	private final IConsentInteractor interactor;
	private final LolsumoLogger logger;

	public PendingConsentPresenter(IConsentInteractor interactor,
								   LolsumoLogger logger,
								   ThreadExecutor executor) {
		super(executor);

		this.interactor = interactor;
		this.logger = logger;
	}

	public final void load() {
		// The result passes through the base presenter's singleObserveOn transformer before any
		// view callback runs.
		interactor.configuration()
			.compose(singleObserveOn())
			.subscribe(new Consumer<Consent>() {
				@Override
				public void accept(Consent it) {
					// getView() is fetched again and null-checked before each call, so when it
					// returns null that update is simply skipped.
					ConsentView view = getView();
					if (view != null) view.hideLoading();

					view = getView();
					if (view != null) view.displayData(it);
				}
			}, new Consumer<Throwable>() {
				@Override
				public void accept(Throwable it) {
					logger.log(it);

					ConsentView view = getView();
					if (view != null) view.dismiss();
				}
			});
	}

	/**
	 * The view is dismissed once the update finishes, whether it completed or failed.
	 */
	public final void save(List<ConsentItem> items) {
		interactor.update(items)
			.subscribe(new Action() {
				@Override
				public final void run() {
					ConsentView view = getView();
					if (view != null) view.dismiss();
				}
			}, new Consumer<Throwable>() {
				@Override
				public void accept(Throwable it) {
					logger.log(it);

					ConsentView view = getView();
					if (view != null) view.dismiss();
				}
			});
	}
}
