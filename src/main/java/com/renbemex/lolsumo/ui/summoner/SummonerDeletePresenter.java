package com.renbemex.lolsumo.ui.summoner;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.util.ResultCallback;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerDeleteView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

@Metadata(
	d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0001\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eJ\u0010\u0010\u000f\u001a\u00020\f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0006\u0010\u0012\u001a\u00020\fJ\u0014\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\u00150\u0014H\u0002J\u000e\u0010\u0016\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\nR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"},
	d2 = {"Lcom/renbemex/lolsumo/ui/summoner/SummonerDeletePresenter;", "Lcom/renbemex/lolsumo/ui/presenter/BasePresenter;", "summonerInteractor", "Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;", "subscription", "Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;", "(Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;)V", "getSummonerInteractor", "()Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;", "view", "Lcom/renbemex/lolsumo/ui/summoner_selection/SummonerDeleteView;", "deleteSummoner", "", "summonerBaseData", "Lcom/renbemex/lolsumo/domain/model/summoner/SummonerBaseData;", "handleSubscriptionError", "e", "", "loadData", "summonerSubscriber", "Lio/reactivex/Observer;", "", "takeView", "app_liveRelease"}
)
public final class SummonerDeletePresenter extends BasePresenter {
	private SummonerDeleteView view;
	private final ISummonerInteractor summonerInteractor;

	public final void takeView(SummonerDeleteView view) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		this.view = view;
		this.takeErrorMessageView((ResultCallback) view);
	}

	public final void loadData() {
		this.summonerInteractor.getSummoners()
				.compose(this.observeOn())
				.subscribe(this.summonerSubscriber());
	}

	private final Observer<List<SummonerBaseData>> summonerSubscriber() {
		Observer subscriber = new Observer() {
			@Override
			public void onError(Throwable e) {
				Intrinsics.checkParameterIsNotNull(e, "e");
				SummonerDeletePresenter.handleError(SummonerDeletePresenter.this, e);
			}

			@Override
			public void onComplete() {
				SummonerDeletePresenter.requireView(SummonerDeletePresenter.this).refresh();
			}

			@Override
			public void onSubscribe(Disposable d) {
				Intrinsics.checkParameterIsNotNull(d, "d");
				SummonerDeletePresenter.this.addSubscription(d);
			}

			@Override
			public void onNext(Object value) {
				this.handleSummoners((List) value);
			}

			public void handleSummoners(List<SummonerBaseData> summoners) {
				Intrinsics.checkParameterIsNotNull(summoners, "summoners");
				SummonerDeletePresenter.requireView(SummonerDeletePresenter.this).showSummoners(summoners);
			}
		};
		return (Observer)subscriber;
	}

	public final void deleteSummoner(SummonerBaseData summonerBaseData) {
		Intrinsics.checkParameterIsNotNull(summonerBaseData, "summonerBaseData");
		SummonerDeleteView currentView = this.view;
		if(currentView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view");
		}

		currentView.reset();
		Disposable disposable = this.summonerInteractor.deleteSummoner(summonerBaseData)
				.compose(this.completableObserveOn())
				.subscribe((Action)(new Action() {
					@Override
					public final void run() {
						SummonerDeletePresenter.this.loadData();
					}
				}), (Consumer)(new Consumer() {
					@Override
					public void accept(Object value) {
						this.handleDeleteError((Throwable)value);
					}

					public final void handleDeleteError(Throwable it) {
						SummonerDeletePresenter presenter = SummonerDeletePresenter.this;
						Intrinsics.checkExpressionValueIsNotNull(it, "it");
						SummonerDeletePresenter.handleError(presenter, it);
					}
				}));
		Intrinsics.checkExpressionValueIsNotNull(disposable, "summonerInteractor\n     \u2026leSubscriptionError(it)})");
		this.addSubscription(disposable);
	}

	private final void handleSubscriptionError(Throwable e) {
		if(!this.displayApiErrorMessage(e)) {
			SummonerDeleteView errorView = this.view;
			if(errorView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("view");
			}

			errorView.onResult(R.string.error_unexpected);
		}

		SummonerDeleteView currentView = this.view;
		if(currentView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view");
		}

		currentView.refresh();
	}

	public SummonerDeletePresenter(ISummonerInteractor summonerInteractor, ThreadExecutor subscription) {
		super(subscription);
		Intrinsics.checkParameterIsNotNull(summonerInteractor, "summonerInteractor");
		Intrinsics.checkParameterIsNotNull(subscription, "subscription");
		this.summonerInteractor = summonerInteractor;
	}

	public static final SummonerDeleteView requireView(SummonerDeletePresenter presenter) {
		SummonerDeleteView currentView = presenter.view;
		if(currentView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("view");
		}

		return currentView;
	}

	public static final void handleError(SummonerDeletePresenter presenter, Throwable e) {
		presenter.handleSubscriptionError(e);
	}
}
