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
import kotlin.Metadata;

import java.util.List;

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001e\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\fJ\u000e\u0010\u000e\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006J\u0014\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00120\u00110\u0010H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/renbemex/lolsumo/ui/weekly_performance/WeeklyChampionPresenter;", "Lcom/renbemex/lolsumo/ui/presenter/BasePresenter;", "spiInteractor", "Lcom/renbemex/lolsumo/domain/interactor/SpiInteractor;", "(Lcom/renbemex/lolsumo/domain/interactor/SpiInteractor;)V", "view", "Lcom/renbemex/lolsumo/ui/weekly_performance/WeeklyChampionView;", "loadData", "", "gameFilter", "Lcom/renbemex/lolsumo/ui/game_filter/GameFilter;", "startDateString", "", "endDateString", "takeView", "weeklyChampionSubscriber", "Lio/reactivex/Observer;", "", "Lcom/renbemex/lolsumo/domain/model/spi/SpiChampion;", "app_liveRelease"})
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
            addSubscription(d);
         }

         public void handleChampions(List<SpiChampion> it) {
            view.displayChampions(it);
            view.hideLoading();
         }

         @Override
         public void onError(Throwable e) {
            view.hideLoading();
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
