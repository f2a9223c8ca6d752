/*
 * Loads one champion's weekly SPI and pushes its parts into a WeeklyChampionDetailView. takeView
 * sets the view field, and every callback reads that field at the moment it fires, so a view set
 * or cleared after loadData still decides where results go. loadData resets the view, subscribes
 * to the interactor's weeklyPerformance stream with a success consumer and an error consumer, and
 * hands the resulting Disposable to addSubscription from BasePresenter.
 */
package com.renbemex.lolsumo.ui.weekly_performance;

import android.util.Log;

import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.model.spi.Spi;
import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.domain.model.spi.WeeklySpi;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class WeeklyChampionDetailPresenter extends BasePresenter {
   /**
    * Output target; every use below copies it to a local and checks it for null, so results
    * arriving with no view attached are dropped.
    */
   private WeeklyChampionDetailView view;
   private final SpiInteractor spiInteractor;

   public WeeklyChampionDetailPresenter(SpiInteractor spiInteractor) {
      super();
      this.spiInteractor = spiInteractor;
   }

   /**
    * The arguments go to spiInteractor.weeklyPerformance in a different order: both date strings
    * first, then gameFilter and championId.
    */
   public final void loadData(GameFilter gameFilter, int championId, String startDateString, String endDateString) {
      WeeklyChampionDetailView currentView = this.view;
      if (currentView != null) {
         // reset runs before the request is made, so the view is cleared before any new data can
         // arrive.
         currentView.reset();
      }

      Disposable subscription = this.spiInteractor.weeklyPerformance(startDateString, endDateString, gameFilter, championId).subscribe((Consumer)(new Consumer() {

         @Override
         public void accept(Object value) {
            this.handleSpi((WeeklySpi)value);
         }

         public final void handleSpi(WeeklySpi spi) {
            Spi spiData;
            // A null WeeklySpi skips every view call, including refresh; a WeeklySpi whose
            // getSpi() is null skips the five setters but still calls refresh.
            if(spi != null) {
               spiData = spi.getSpi();
               if (spiData != null) {
                  final WeeklyChampionDetailView championNameView = view;
                  if (championNameView != null) {
                     // The name is taken from the first SpiChampion, with Kotlin's capitalize
                     // uppercasing its first character, e.g. "annie" becomes "Annie"; the champion
                     // list must be non-empty, since get(0) throws otherwise.
                     championNameView.setChampionName(kotlin.text.StringsKt.capitalize(((SpiChampion)spiData.getChampions().get(0)).getChampion().getName().toString()));
                  }

                  final WeeklyChampionDetailView spiGraphView = view;
                  if (spiGraphView != null) {
                     spiGraphView.setSpiGraph(spiData.getSpiGraph());
                  }

                  final WeeklyChampionDetailView lanesView = view;
                  if (lanesView != null) {
                     lanesView.setLanes(spiData.getLanes());
                  }

                  final WeeklyChampionDetailView gameTimeView = view;
                  if (gameTimeView != null) {
                     gameTimeView.setGameTime(spiData.getGameTime());
                  }

                  final WeeklyChampionDetailView championView = view;
                  if (championView != null) {
                     // The same first list entry is passed whole to setChampion, after the graph,
                     // lanes and game time are set.
                     championView.setChampion((SpiChampion)spiData.getChampions().get(0));
                  }
               }

               WeeklyChampionDetailView refreshView = view;
               if (refreshView != null) {
                  refreshView.refresh();
               }
            }

         }
      }), (Consumer)(new Consumer() {

         @Override
         public void accept(Object value) {
            this.handleError((Throwable)value);
         }

         public final void handleError(Throwable e) {
            // The Throwable is logged through Android's Log.e with the tag "Error: " before the
            // view, if any, is told to showError; no retry happens here.
            Log.e("Error: ", e.toString());
            WeeklyChampionDetailView errorView = view;
            if (errorView != null) {
               errorView.showError();
            }

         }
      }));
      // This registration is the only handle kept on the request; loadData itself stores no
      // reference to the Disposable.
      this.addSubscription(subscription);
   }

   public final void takeView(WeeklyChampionDetailView view) {
      this.view = view;
   }
}
