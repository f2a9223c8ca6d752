package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.network.rest.CoachCardList;

import io.reactivex.Observable;

@kotlin.Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0016\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\b2\u0006\u0010\n\u001a\u00020\u000bH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000e", d2 = {"Lcom/renbemex/lolsumo/domain/interactor/TimelineDetailInteractor;",
        "Lcom/renbemex/lolsumo/domain/interactor/ITimelineDetailInteractor;", "repository",
        "Lcom/renbemex/lolsumo/domain/repository/TimelineDetailRepository;",
        "(Lcom/renbemex/lolsumo/domain/repository/TimelineDetailRepository;)V", "getRepository",
        "()Lcom/renbemex/lolsumo/domain/repository/TimelineDetailRepository;", "itemCoach",
        "Lio/reactivex/Observable;", "Lcom/renbemex/lolsumo/network/rest/CoachCardList;", "matchId", "",
        "timelineDetail", "Lcom/renbemex/lolsumo/domain/model/timeline/MatchDetail;", "app_liveRelease"})
public final class TimelineDetailInteractor
  implements ITimelineDetailInteractor
{
  private final com.renbemex.lolsumo.domain.repository.TimelineDetailRepository repository;
  
  public TimelineDetailInteractor(com.renbemex.lolsumo.domain.repository.TimelineDetailRepository repository)
  {
    this.repository = repository;
  }
  
  @Override
  public Observable<MatchDetail> timelineDetail(long matchId)
  {
    return this.repository.timelineDetail(matchId);
  }
  
  @Override
  public Observable<CoachCardList> itemCoach(long matchId)
  {
    return this.repository.itemCoach(matchId);
  }
}
