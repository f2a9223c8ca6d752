/*
 * Loads the weekly champion list for a date range and game filter and drives a WeeklyChampionView
 * through loading, success and error states. loadData shows loading and subscribes an Observer
 * built by createSubscriber, which registers its Disposable, shows the list on success and maps
 * failures to string resources. takeView must be called before loadData, which reads the view
 * without a null check.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.network.error.ApiException;
import com.renbemex.lolsumo.network.error.NoInternetException;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class WeeklyChampionPresenter extends BasePresenter {
   private WeeklyChampionView view;
   private final SpiInteractor spiInteractor;

   public WeeklyChampionPresenter(SpiInteractor spiInteractor) {
      super();
      this.spiInteractor = spiInteractor;
   }

   public final void loadData(GameFilter gameFilter, String startDateString, String endDateString) {
      WeeklyChampionView currentView = this.view;
      currentView.displayLoading();
      this.spiInteractor.weeklyChampions(gameFilter, startDateString, endDateString).subscribe(this.createSubscriber());
   }

   private final Observer<List<SpiChampion>> createSubscriber() {
      return (Observer)(new Observer() {
         @Override
         public void onNext(Object value) {
            this.handleChampions((List)value);
         }

         @Override
         public void onSubscribe(Disposable d) {
            // Subscribing with an Observer returns nothing, so the Disposable is captured here and
            // passed to BasePresenter's addSubscription.
            addSubscription(d);
         }

         // The list is shown before the loading state is hidden.
         public void handleChampions(List<SpiChampion> it) {
            view.displayChampions(it);
            view.hideLoading();
         }

         @Override
         public void onError(Throwable e) {
            view.hideLoading();
            // Checked in order, first match wins: NoInternetException gives error_no_internet,
            // ApiException gives error_server_connection, and any other Throwable gives
            // error_unexpected; loading is always hidden first.
            if(e instanceof NoInternetException) {
               view.onResult(R.string.error_no_internet);
            } else if(e instanceof ApiException) {
               view.onResult(R.string.error_server_connection);
            } else {
               view.onResult(R.string.error_unexpected);
            }

         }

         @Override
         public void onComplete() {
         }
      });
   }

   public final void takeView(WeeklyChampionView view) {
      this.view = view;
   }
}
