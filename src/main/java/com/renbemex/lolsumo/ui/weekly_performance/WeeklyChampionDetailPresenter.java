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
import kotlin.Metadata;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J&\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u000eJ\u000e\u0010\u0010\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/renbemex/lolsumo/ui/weekly_performance/WeeklyChampionDetailPresenter;", "Lcom/renbemex/lolsumo/ui/presenter/BasePresenter;", "spiInteractor", "Lcom/renbemex/lolsumo/domain/interactor/SpiInteractor;", "(Lcom/renbemex/lolsumo/domain/interactor/SpiInteractor;)V", "view", "Lcom/renbemex/lolsumo/ui/weekly_performance/WeeklyChampionDetailView;", "loadData", "", "gameFilter", "Lcom/renbemex/lolsumo/ui/game_filter/GameFilter;", "championId", "", "startDateString", "", "endDateString", "takeView", "app_liveRelease"})
public final class WeeklyChampionDetailPresenter extends BasePresenter {
   private WeeklyChampionDetailView view;
   private final SpiInteractor spiInteractor;

   public WeeklyChampionDetailPresenter(SpiInteractor spiInteractor) {
      super();
      this.spiInteractor = spiInteractor;
   }

   public final void loadData(GameFilter gameFilter, int championId, String startDateString, String endDateString) {
      WeeklyChampionDetailView currentView = this.view;
      if (currentView != null) {
         currentView.reset();
      }

      Disposable subscription = this.spiInteractor.weeklyPerformance(startDateString, endDateString, gameFilter, championId).subscribe((Consumer)(new Consumer() {

         @Override
         public void accept(Object value) {
            this.handleSpi((WeeklySpi)value);
         }

         public final void handleSpi(WeeklySpi spi) {
            Spi spiData;
            if(spi != null) {
               spiData = spi.getSpi();
               if (spiData != null) {
                  final WeeklyChampionDetailView championNameView = view;
                  if (championNameView != null) {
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
            Log.e("Error: ", e.toString());
            WeeklyChampionDetailView errorView = view;
            if (errorView != null) {
               errorView.showError();
            }

         }
      }));
      this.addSubscription(subscription);
   }

   public final void takeView(WeeklyChampionDetailView view) {
      this.view = view;
   }
}
