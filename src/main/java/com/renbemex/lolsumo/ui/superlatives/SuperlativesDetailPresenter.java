/*
 * Loads the details of one superlative for the current summoner and hands them to the attached
 * view. loadSuperlatives takes the first summoner value, asks the repository for the details with
 * that summoner's lolsumo id and region plus the given id and filter, and routes the result
 * through maybeObserveOn and UiMaybeErrorHandler. A value goes to view.loadDetails; an error or an
 * empty result ends in view.loadEmpty. Every callback reads getView when it fires and does nothing
 * if no view is attached.
 */
package com.renbemex.lolsumo.ui.superlatives;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.domain.repository.SuperlativeRepository;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.operation.UiMaybeErrorHandler;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;

import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;

public final class SuperlativesDetailPresenter extends BaseTypedPresenter<SuperlativesDetailView> {
    private final ISummonerInteractor summonerInteractor;
    private final SuperlativeRepository superlativeRepository;

    public SuperlativesDetailPresenter(final ISummonerInteractor summonerInteractor, final SuperlativeRepository superlativeRepository, ThreadExecutor executor) {
        super(executor);
        Intrinsics.checkParameterIsNotNull(summonerInteractor, "summonerInteractor");
        Intrinsics.checkParameterIsNotNull(superlativeRepository, "superlativeRepository");
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        this.summonerInteractor = summonerInteractor;
        this.superlativeRepository = superlativeRepository;
    }

    /**
     * Each call starts its own subscription and nothing cancels an earlier one, so two calls make
     * two repository requests and both results reach the view.
     */
    public final void loadSuperlatives(final long superlativeId, final GameFilter filter) {
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        // firstElement keeps only the first summoner, so later summoner changes do not reload; if
        // the stream completes with no value, the chain completes empty and the Action below runs.
        summonerInteractor.observeSummoner().firstElement().flatMap((io.reactivex.functions.Function) new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) {
                return loadDetails((SummonerBaseData) o);
            }

            public final Maybe loadDetails(final SummonerBaseData it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // toMaybe turns the repository result into a Maybe so it fits the flatMap over the
                // summoner Maybe.
                return superlativeRepository.getDetails(superlativeId, it.getLolsumoId(), it.getRegion(), filter).toMaybe();
            }
        }).compose(maybeObserveOn()).compose((MaybeTransformer) new UiMaybeErrorHandler(getView())).subscribe((io.reactivex.functions.Consumer) new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                showSuperlative((Superlative) o);
            }

            public final void showSuperlative(final Superlative it) {
                // The view is read when the value arrives, not when loading began; if it has
                // detached by then, the result is dropped.
                final SuperlativesDetailView view = getView();
                if (view != null) {
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    view.loadDetails(it);
                }
            }
        }, (io.reactivex.functions.Consumer) new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                handleError((Throwable) o);
            }

            public final void handleError(final Throwable it) {
                Log.e("Superlatives Presenter", it.getMessage(), it);
                final SuperlativesDetailView view = getView();
                if (view != null) {
                    // Errors and empty results both end in loadEmpty, so the view cannot tell them
                    // apart.
                    view.loadEmpty();
                }
            }
        }, (io.reactivex.functions.Action) new io.reactivex.functions.Action() {
            // Runs when the chain completes without a value, for example when no summoner was
            // emitted.
            @Override
            public final void run() {
                final SuperlativesDetailView view = getView();
                if (view != null) {
                    view.loadEmpty();
                }
            }
        });
    }
}
