package com.renbemex.lolsumo.ui.spi;

import android.util.Log;

import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(
	d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fJ\u000e\u0010\r\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e"},
	d2 = {"Lcom/renbemex/lolsumo/ui/spi/SpiChampionDetailPresenter;", "Lcom/renbemex/lolsumo/ui/presenter/BasePresenter;", "spiInteractor", "Lcom/renbemex/lolsumo/domain/interactor/SpiInteractor;", "(Lcom/renbemex/lolsumo/domain/interactor/SpiInteractor;)V", "view", "Lcom/renbemex/lolsumo/ui/spi/SpiChampionDetailView;", "loadData", "", "gameFilter", "Lcom/renbemex/lolsumo/ui/game_filter/GameFilter;", "championId", "", "takeView", "app_liveRelease"}
)
public final class SpiChampionDetailPresenter extends BasePresenter {
	private SpiChampionDetailView view;
	private final SpiInteractor spiInteractor;
	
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
				if(spiChampion != null) {
					view = SpiChampionDetailPresenter.this.view;
					if(view != null) {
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
				Log.e("Error: ", e.toString());
				SpiChampionDetailView view = SpiChampionDetailPresenter.this.view;
				if (view != null) {
					view.showErrorMessage();
				}
			}
		}));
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
