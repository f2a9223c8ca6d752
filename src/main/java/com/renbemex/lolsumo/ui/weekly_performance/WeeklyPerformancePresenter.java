/*
 * Drives the weekly performance screen. loadData fetches a weekly summary for a date range and
 * game filter. If the summary carries data, it asks the feature lock whether the screen is
 * unlocked and hands the resulting strategy to ScreenLockStrategyConsumer to render. takeView must
 * be called before loadData for any screen update, because every view call is skipped while the
 * view is null. Load subscriptions are handed to the base presenter's addSubscription.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import android.content.res.Resources;
import android.util.Log;

import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.spi.WeeklySpi;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.lock.Feature;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;
import com.renbemex.lolsumo.ui.spi.FeatureUnlockView;
import com.renbemex.lolsumo.ui.spi.SpiFeature;
import com.renbemex.lolsumo.ui.spi.SpiUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class WeeklyPerformancePresenter extends BasePresenter {
    private final SpiInteractor spiInteractor;
    private final IFeatureLock featureLockController;
    /**
     * Null until takeView; every use is null-checked except in unblockFeature.
     */
    private WeeklyPerformanceView view;

    public WeeklyPerformancePresenter(SpiInteractor spiInteractor, IFeatureLock featureLockController) {
        this.spiInteractor = spiInteractor;
        this.featureLockController = featureLockController;
    }

    public void takeView(WeeklyPerformanceView view) {
        this.view = view;
    }

    public void loadData(String startDate, String endDate, GameFilter gameFilter) {
        if (view != null) {
            view.showLoading();
        }
        // Both callbacks read the field view when they run, not when subscribing, so a view
        // attached or replaced in between is the one updated.
        Disposable subscription = spiInteractor.weeklyChampionDetail(startDate, endDate, gameFilter)
                .subscribe(new Consumer<WeeklySpi>() {
                    @Override
                    public void accept(WeeklySpi spi) {
                        if (spi != null) {
                            // A summary without inner data counts as an error, yet pagination is
                            // still shown below so the user can move to another page.
                            if (spi.getSpi() == null) {
                                if (view != null) {
                                    view.showError();
                                }
                            } else {
                                checkScreenLock(spi.getSpi(), gameFilter);
                            }
                            if (view != null) {
                                view.showPagination(spi.getNextPage(), spi.getPreviousPage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e("Error: ", throwable.toString());
                        if (view != null) {
                            view.showError();
                        }
                    }
                });
        addSubscription(subscription);
    }

    // Loads the data for all games when no filter is given.
    public void loadData( String startDate,
                          String endDate  ) {
        loadData(startDate, endDate, GameFilter.ALL);
    }

    /**
     * Runs only with a view attached, since both consumers render into it.
     */
    private void checkScreenLock(Spi spi, GameFilter gameFilter) {
        if (view != null) {
            featureLockController.validateFeature(Feature.WEEKLY_PERFORMANCE)
                    .subscribe(new ScreenLockStrategyConsumer(view, this, spi, gameFilter),
                            new ScreenLockErrorConsumer(view, this, spi, gameFilter));
        }
    }

    /**
     * The view must also implement FeatureUnlockView; otherwise the cast throws
     * ClassCastException.
     */
    public void unblockFeature(Resources resources, SpiFeature feature) {
        SpiUtil.INSTANCE.unblockFeature(feature, resources, (FeatureUnlockView) view);
    }
}
