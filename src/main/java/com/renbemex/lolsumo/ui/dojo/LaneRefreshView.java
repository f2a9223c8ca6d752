package com.renbemex.lolsumo.ui.dojo;

import com.renbemex.lolsumo.domain.model.Lane;
import com.renbemex.lolsumo.domain.model.TeamMember;

import java.util.List;

@c.l(a = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001e\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007H&\u00a8\u0006\t", b = {"Lcom/renbemex/lolsumo/ui/dojo/LaneRefreshView;",
        "", "refresh", "", "playerLane", "Lcom/renbemex/lolsumo/domain/model/Lane;", "enemies", "",
        "Lcom/renbemex/lolsumo/domain/model/TeamMember;", "app_liveRelease"})
public abstract interface LaneRefreshView
{
  public abstract void refresh(Lane playerLane, List<TeamMember> enemies);
}
