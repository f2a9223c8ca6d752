package com.renbemex.lolsumo.ui.summoner;

import android.util.Log;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;
import com.renbemex.lolsumo.ui.util.ResultCallback;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerSelectionView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

@Metadata(
	d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0001\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fJ\u0006\u0010\u0011\u001a\u00020\u0012J\u0014\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00150\u0014H\u0002J\u000e\u0010\u0017\u001a\u00020\u00122\u0006\u0010\f\u001a\u00020\rJ\u000e\u0010\u0018\u001a\u00020\u00122\u0006\u0010\u0019\u001a\u00020\u0016R\u0016\u0010\u0007\u001a\n \t*\u0004\u0018\u00010\b0\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a"},
	d2 = {"Lcom/renbemex/lolsumo/ui/summoner/SummonerSelectionPresenter;", "Lcom/renbemex/lolsumo/ui/presenter/BasePresenter;", "summonerInteractor", "Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;", "subscription", "Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;", "(Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;)V", "LOG_TAG", "", "kotlin.jvm.PlatformType", "getSummonerInteractor", "()Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;", "view", "Lcom/renbemex/lolsumo/ui/summoner_selection/SummonerSelectionView;", "canFinish", "Lio/reactivex/Observable;", "", "loadData", "", "summonersSubscriber", "Lio/reactivex/Observer;", "", "Lcom/renbemex/lolsumo/domain/model/summoner/SummonerBaseData;", "takeView", "updateActiveSummoner", "summoner", "app_liveRelease"}
)
public final class SummonerSelectionPresenter extends BasePresenter {
	private final String LOG_TAG;
	private SummonerSelectionView view;
	private final ISummonerInteractor summonerInteractor;

	public final void takeView(SummonerSelectionView view) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		this.view = view;
		this.takeErrorMessageView((ResultCallback) view);
	}

	public final void loadData() {
		SummonerSelectionView currentView = this.view;
		if(currentView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view");
		}

		currentView.reset();
		this.summonerInteractor.getSummoners()
				.compose(this.observeOn())
				.subscribe((Observer)this.summonersSubscriber());
	}

	private final Observer<List<SummonerBaseData>> summonersSubscriber() {
		Observer subscriber = new Observer() {
			@Override
			public void onError(Throwable e) {
				Intrinsics.checkParameterIsNotNull(e, "e");
				Log.d(SummonerSelectionPresenter.getLogTag(SummonerSelectionPresenter.this), "Error loading multiple summoners: " + e);
				if(!SummonerSelectionPresenter.this.displayApiErrorMessage(e)) {
					SummonerSelectionPresenter.requireView(SummonerSelectionPresenter.this).onResult(R.string.error_unexpected);
				}

				SummonerSelectionPresenter.requireView(SummonerSelectionPresenter.this).refresh();
			}

			@Override
			public void onComplete() {
				SummonerSelectionPresenter.requireView(SummonerSelectionPresenter.this).refresh();
			}

			@Override
			public void onSubscribe(Disposable d) {
				Intrinsics.checkParameterIsNotNull(d, "d");
				SummonerSelectionPresenter.this.addSubscription(d);
			}

			@Override
			public void onNext(Object value) {
				this.handleSummoners((List)value);
			}

			public void handleSummoners(List<SummonerBaseData> summoners) {
				Intrinsics.checkParameterIsNotNull(summoners, "summoners");
				Log.d(SummonerSelectionPresenter.getLogTag(SummonerSelectionPresenter.this), "Multiple Summoners loaded");
				if(summoners.isEmpty()) {
					SummonerSelectionPresenter.requireView(SummonerSelectionPresenter.this).showLoading();
				} else {
					SummonerSelectionPresenter.requireView(SummonerSelectionPresenter.this).showSummoners(summoners);
				}

			}
		};
		return (Observer)subscriber;
	}

	public final Observable<Boolean> canFinish() {
		Observable canFinishObservable = this.summonerInteractor
				.getActiveSummoner()
				.map((Function)AlwaysTruePredicate.INSTANCE);
		Intrinsics.checkExpressionValueIsNotNull(canFinishObservable, "summonerInteractor\n     \u2026            .map { true }");
		return canFinishObservable;
	}

	public final void updateActiveSummoner(SummonerBaseData summoner) {
		Intrinsics.checkParameterIsNotNull(summoner, "summoner");
		SummonerSelectionView currentView = this.view;
		if(currentView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view");
		}

		currentView.reset();
		this.summonerInteractor
				.setActiveSummoner(summoner)
				.flatMap((Function)(new Function() {
					@Override
					public Object apply(Object value) {
						return this.fetchSummoners((SummonerBaseData)value);
					}

					public final Observable fetchSummoners(SummonerBaseData it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return SummonerSelectionPresenter.this.getSummonerInteractor().getSummoners();
					}
				}))
				.compose(this.observeOn())
				.subscribe((Observer)this.summonersSubscriber());
	}

	public final ISummonerInteractor getSummonerInteractor() {
		return this.summonerInteractor;
	}

	public SummonerSelectionPresenter(ISummonerInteractor summonerInteractor, ThreadExecutor subscription) {
		super(subscription);
		Intrinsics.checkParameterIsNotNull(summonerInteractor, "summonerInteractor");
		Intrinsics.checkParameterIsNotNull(subscription, "subscription");
		this.summonerInteractor = summonerInteractor;
		this.LOG_TAG = SummonerSelectionPresenter.class.getSimpleName();
	}

	public static final String getLogTag(SummonerSelectionPresenter presenter) {
		return presenter.LOG_TAG;
	}

	public static final SummonerSelectionView requireView(SummonerSelectionPresenter presenter) {
		SummonerSelectionView currentView = presenter.view;
		if(currentView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view");
		}

		return currentView;
	}
}
