package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
		d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0014\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\bH\u0002J\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eJ\u000e\u0010\u000f\u001a\u00020\f2\u0006\u0010\u0005\u001a\u00020\u0006R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010"},
		d2 = {"Lcom/renbemex/lolsumo/ui/spi/SpiChampionPresenter;", "Lcom/renbemex/lolsumo/ui/presenter/BasePresenter;", "spiInteractor", "Lcom/renbemex/lolsumo/domain/interactor/SpiInteractor;", "(Lcom/renbemex/lolsumo/domain/interactor/SpiInteractor;)V", "view", "Lcom/renbemex/lolsumo/ui/spi/SpiChampionView;", "champioSubscriber", "Lio/reactivex/Observer;", "", "Lcom/renbemex/lolsumo/domain/model/spi/SpiChampion;", "loadData", "", "gameFilter", "Lcom/renbemex/lolsumo/ui/game_filter/GameFilter;", "takeView", "app_liveRelease"}
)
public final class SpiChampionPresenter extends BasePresenter {
	private SpiChampionView view;
	private final SpiInteractor spiInteractor;
	
	public final void loadData(GameFilter gameFilter) {
		Intrinsics.checkParameterIsNotNull(gameFilter, "gameFilter");
		SpiChampionView currentView = this.view;
		if (currentView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view");
		}
		
		currentView.displayLoading();
		this.spiInteractor.champions(gameFilter).subscribe(this.createChampionObserver());
	}
	
	private final Observer<List<SpiChampion>> createChampionObserver() {
		return new Observer<List<SpiChampion>>() {
			@Override
			public void onSubscribe(Disposable d) {
				Intrinsics.checkParameterIsNotNull(d, "d");
				SpiChampionPresenter.this.addSubscription(d);
			}
			
			@Override
			public void onNext(List<SpiChampion> t) {
				Intrinsics.checkParameterIsNotNull(t, "t");
				SpiChampionPresenter.getView$p(SpiChampionPresenter.this).displayChampions(t);
				SpiChampionPresenter.getView$p(SpiChampionPresenter.this).hideLoading();
			}
			
			@Override
			public void onError(Throwable e) {
				Intrinsics.checkParameterIsNotNull(e, "e");
				if (SpiChampionPresenter.this.isNetworkError(e)) {
					SpiChampionPresenter.getView$p(SpiChampionPresenter.this).onResult(R.string.error_no_internet);
				} else {
					SpiChampionPresenter.getView$p(SpiChampionPresenter.this).onResult(R.string.error_unexpected);
				}
				
				SpiChampionPresenter.getView$p(SpiChampionPresenter.this).hideLoading();
			}
			
			@Override
			public void onComplete() {
			}
		};
	}
	
	public final void takeView(SpiChampionView view) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		this.view = view;
	}
	
	public SpiChampionPresenter(SpiInteractor spiInteractor) {
		super();
		Intrinsics.checkParameterIsNotNull(spiInteractor, "spiInteractor");
		this.spiInteractor = spiInteractor;
	}
	
	// Returns the view, failing if takeView has not been called yet.
	public static final SpiChampionView getView$p(SpiChampionPresenter $this) {
		SpiChampionView view = $this.view;
		if (view == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view");
		}
		
		return view;
	}
}
