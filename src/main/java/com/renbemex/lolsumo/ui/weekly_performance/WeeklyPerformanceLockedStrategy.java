package com.renbemex.lolsumo.ui.weekly_performance;

import com.renbemex.lolsumo.ui.lock.FeatureStrategy;
import com.renbemex.lolsumo.ui.spi.SpiUtil;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0002H\u0016\u00a8\u0006\u0007", d2 = {"Lcom/renbemex/lolsumo/ui/weekly_performance/WeeklyPerformanceLockedStrategy;", "Lcom/renbemex/lolsumo/ui/lock/FeatureStrategy;", "Lcom/renbemex/lolsumo/ui/weekly_performance/WeeklyPerformanceStrategyHolder;", "()V", "execute", "", "data", "app_liveRelease"})
public final class WeeklyPerformanceLockedStrategy implements FeatureStrategy<WeeklyPerformanceStrategyHolder> {
   @Override
   public void execute(WeeklyPerformanceStrategyHolder data) {
      WeeklyPerformanceView view = data.getWeeklyView();
      if(view != null) {
         view.showGamesPlayed(data.getSpi().getOverall().getGamesPlayed());
         view.showOverall(data.getSpi().getOverall());
         view.showRankColor(SpiUtil.instance.getRankColor());
         view.showRoleColor(SpiUtil.instance.getRoleColor());
         view.showLanes(CollectionsKt.emptyList());
         view.showIcon(SpiUtil.instance.getIconFilter());
         view.showContent();
         view.refresh();
      }

   }
}
