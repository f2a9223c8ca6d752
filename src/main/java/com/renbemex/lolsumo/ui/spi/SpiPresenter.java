/*
 * Loads SPI data for a game filter and renders it through whichever strategy the feature lock
 * picks for the SPI screen. The SPI stream is delayed two seconds, then each SPI value is paired
 * with the current summoner's superlatives for the same filter. The pair passes through observeOn,
 * loading and error transformers bound to the view, and then goes to checkScreenLock. The
 * reloading flag is carried unchanged from loadData down to the strategy holder.
 */
package com.renbemex.lolsumo.ui.spi;

import android.content.res.Resources;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.domain.repository.SuperlativeRepository;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.lock.Feature;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.operation.UiErrorHandler;
import com.renbemex.lolsumo.ui.operation.UiLoading;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;

import kotlin.Pair;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SpiPresenter extends BaseTypedPresenter<SpiView> {
    private final SpiInteractor spiInteractor;
    private final SuperlativeRepository superlativeRepository;
    private final ISummonerInteractor summonerInteractor;
    private final IFeatureLock featureLockController;
    private final LolsumoLogger logger;

    /**
     * Summoner base data is fetched only after an SPI value arrives, and its lolsumo id and region
     * key the superlatives query, so each SPI emission yields one Pair of SPI and superlatives.
     */
    public final void loadData(final boolean reloading, final GameFilter gameFilter) {
        addSubscription(spiInteractor.spi(gameFilter)
                .delay(2L, TimeUnit.SECONDS)
                .flatMap(spi -> summonerInteractor.getSummonerBaseData()
                        .flatMapSingle(it -> superlativeRepository.getSuperlatives(it.getLolsumoId(), it.getRegion(), gameFilter))
                        .map(superlatives -> new Pair<>(spi, superlatives)))
                .compose(observeOn())
                .compose(new UiLoading<>(getView()))
                .compose(new UiErrorHandler<>(getView()))
                .subscribe(result -> checkScreenLock(result.getFirst(), result.getSecond(), reloading, gameFilter),
                        throwable -> {
                            // Each view call is guarded separately because getView can return
                            // null, for example after the view detaches; the error state is shown
                            // before showError.
                            SpiView view = getView();
                            if (view != null) {
                                view.showState(SpiUtil.INSTANCE.createErrorState());
                            }
                            SpiView errorView = getView();
                            if (errorView != null) {
                                errorView.showError();
                            }
                        }));
    }

    /**
     * Passes reloading true, which makes the unlocked strategy skip resetting the view state.
     */
    public final void reloadData(GameFilter gameFilter) {
        loadData(true, gameFilter);
    }

    public final void loadData(GameFilter gameFilter) {
        loadData(false, gameFilter);
    }

    /**
     * Uses the filter currently held by the SPI interactor rather than one supplied by the caller.
     */
    public final void loadChosenData() {
        loadData(getSpiFilter());
    }

    // Hands the loaded data to the strategy that matches the SPI feature's lock state
    private final void checkScreenLock(Spi spi, List<Superlative> superlatives, boolean reloading, GameFilter gameFilter) {
        // With no view attached, the lock is never queried and the loaded data is dropped.
        SpiView view = getView();
        if (view != null) {
            // A failure in the lock check is only logged, so the view stays as the loading
            // transformer left it.
            featureLockController.validateFeature(Feature.SPI).subscribe(
                    strategy -> strategy.execute(new SpiStrategyHolder(spi, superlatives, view, reloading, gameFilter)),
                    throwable -> logger.logException(throwable));
        }
    }

    public final void unblockFeature(Resources resources, SpiFeature feature) {
        SpiUtil.INSTANCE.unblockFeature(feature, resources, getView());
    }

    public final GameFilter getSpiFilter() {
        return spiInteractor.getGameFilter();
    }

    public SpiPresenter(SpiInteractor spiInteractor, SuperlativeRepository superlativeRepository, ISummonerInteractor summonerInteractor, IFeatureLock featureLockController, LolsumoLogger logger, ThreadExecutor executor) {
        super(executor);
        this.spiInteractor = spiInteractor;
        this.superlativeRepository = superlativeRepository;
        this.summonerInteractor = summonerInteractor;
        this.featureLockController = featureLockController;
        this.logger = logger;
        // The logger is tagged with this class's simple name, for example "SpiPresenter".
        String simpleName = getClass().getSimpleName();
        this.logger.setTag(simpleName);
    }
}
