/*
 * Loads SPI data for one champion under a game filter and pushes it into a SpiChampionDetailView.
 * takeView must be called first: until then the view field is null and every view call in loadData
 * is skipped, and since takeView rejects null, the view cannot become null again once set.
 * loadData subscribes to the interactor and hands the resulting Disposable to BasePresenter
 * through addSubscription.
 */
package com.renbemex.lolsumo.ui.spi;

import android.util.Log;

import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SpiChampionDetailPresenter extends BasePresenter {
	private SpiChampionDetailView view;
	private final SpiInteractor spiInteractor;
	
	/**
	 * gameFilter must be non-null; championId is passed to the interactor unchanged.
	 */
	public final void loadData(GameFilter gameFilter, int championId) {
		Intrinsics.checkParameterIsNotNull(gameFilter, "gameFilter");
		SpiChampionDetailView currentView = this.view;
		if (currentView != null) {
			currentView.displayLoading();
		}
		
		Disposable subscription = this.spiInteractor.spiChampion(gameFilter, championId).subscribe((Consumer)(new Consumer<Spi>() {
			@Override
			public final void accept(Spi spiChampion) {
				SpiChampionDetailView view;
				// A null result skips every view update, so the loading indicator shown at the
				// start stays visible.
				if(spiChampion != null) {
					view = SpiChampionDetailPresenter.this.view;
					if(view != null) {
						// The title and displayChampion both use the first entry of getChampions,
						// so that list must not be empty.
						CharSequence trim = StringsKt.trim(spiChampion.getChampions().get(0).getChampion().getName().toString());
						view.setTitle(trim);
					}
					view = SpiChampionDetailPresenter.this.view;
					if(view != null) {
						view.displayGraph(spiChampion.getSpiGraph());
					}
					view = SpiChampionDetailPresenter.this.view;
					if(view != null) {
						view.displayLanes(spiChampion.getLanes());
					}
					view = SpiChampionDetailPresenter.this.view;
					if(view != null) {
						view.displayGameTime(spiChampion.getGameTime());
					}
					view = SpiChampionDetailPresenter.this.view;
					if(view != null) {
						view.displaySuperlatives(SpiUtil.instance.getSuperlatives(spiChampion));
					}
					view = SpiChampionDetailPresenter.this.view;
					if (view !=null) {
						view.displayChampion(spiChampion.getChampions().get(0));
					}
					view = SpiChampionDetailPresenter.this.view;
					if (view!=null) {
						view.hideLoading();
					}
				}
			}
		}), (Consumer)(new Consumer<Throwable>() {
			@Override
			public final void accept(Throwable e) {
				// The error path logs and shows a message but does not call hideLoading.
				Log.e("Error: ", e.toString());
				SpiChampionDetailView view = SpiChampionDetailPresenter.this.view;
				if (view != null) {
					view.showErrorMessage();
				}
			}
		}));
		// Throws if subscribe returned null, before the subscription is registered.
		Intrinsics.checkExpressionValueIsNotNull(subscription, "subscription");
		this.addSubscription(subscription);
	}
	
	public final void takeView(SpiChampionDetailView view) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		this.view = view;
	}
	
	public SpiChampionDetailPresenter(SpiInteractor spiInteractor) {
		super();
		Intrinsics.checkParameterIsNotNull(spiInteractor, "spiInteractor");
		this.spiInteractor = spiInteractor;
	}
}
