package com.renbemex.lolsumo.ui.dojo;

import com.renbemex.lolsumo.domain.model.PressureMap;
import com.renbemex.lolsumo.ui.lane.DojoView;

@kotlin.Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0019\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lcom/renbemex/lolsumo/ui/dojo/DojoStrategyHolder;",
        "", "pressureMap", "Lcom/renbemex/lolsumo/domain/model/PressureMap;", "gameView",
        "Lcom/renbemex/lolsumo/ui/lane/DojoView;",
        "(Lcom/renbemex/lolsumo/domain/model/PressureMap;Lcom/renbemex/lolsumo/ui/lane/DojoView;)V",
        "getGameView", "()Lcom/renbemex/lolsumo/ui/lane/DojoView;", "getPressureMap",
        "()Lcom/renbemex/lolsumo/domain/model/PressureMap;", "app_liveRelease"})
public final class DojoStrategyHolder
{
  private final PressureMap pressureMap;
  private final DojoView gameView;
  
  public DojoStrategyHolder(PressureMap pressureMap, DojoView gameView)
  {
    this.pressureMap = pressureMap;this.gameView = gameView;
  }
  
  public final PressureMap getPressureMap()
  {
    return pressureMap;
  }
  
  public final DojoView getGameView()
  {
    return gameView;
  }


}
