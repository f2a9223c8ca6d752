package com.renbemex.lolsumo.domain.model;

import c.e.b.j;
import c.l;

@l(a = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0006\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0016\u0018\u00002\u00020\u0001B!\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\r", b = {
"Lcom/renbemex/lolsumo/domain/model/BaseLolsumoTimelineItem;", "Lcom/renbemex/lolsumo/domain/model/BaseTimelineItem;", "gameCreatedAt", "", "champion", "Lcom/renbemex/lolsumo/domain/model/Champion;", "subject", "Lcom/renbemex/lolsumo/domain/model/Subject;", "(Ljava/lang/Double;Lcom/renbemex/lolsumo/domain/model/Champion;Lcom/renbemex/lolsumo/domain/model/Subject;)V", "getChampion", "()Lcom/renbemex/lolsumo/domain/model/Champion;", "getSubject", "()Lcom/renbemex/lolsumo/domain/model/Subject;", "app_liveRelease" })
public class BaseLolsumoTimelineItem extends BaseTimelineItem {

  private final Champion champion;
  
  private final Subject subject;
  
  public final Champion getChampion() {
    return this.champion;
  }
  
  public BaseLolsumoTimelineItem(Double gameCreatedAt, Champion champion, Subject subject) {
    super();
    j.b(champion, "champion");
    this.champion = champion;
    this.subject = subject;
  }
  
  public final Subject getSubject() {
    return this.subject;
  }
}
