package com.renbemex.lolsumo.ui.adapter.timeline;

import c.e.b.j;
import c.l;

import com.renbemex.lolsumo.domain.model.BaseTimelineItem;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.ui.adapter.performance.OnCardClickListener;

@l(a = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\u00002\u00020\u0001B/\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fR\u0011\u0010\n\u001a\u00020\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0004\u0010\u0011R\u0013\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0016", b = {"Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineParam;",
        "", "helper", "Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineCardHelper;", "isLastElement", "",
        "onCardClickListener", "Lcom/renbemex/lolsumo/ui/adapter/performance/OnCardClickListener;", "type",
        "Lcom/renbemex/lolsumo/domain/model/TimelineType;", "data",
        "Lcom/renbemex/lolsumo/domain/model/BaseTimelineItem;",
        "(Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineCardHelper;ZLcom/renbemex/lolsumo/ui/adapter/performance/OnCardClickListener;Lcom/renbemex/lolsumo/domain/model/TimelineType;Lcom/renbemex/lolsumo/domain/model/BaseTimelineItem;)V",
        "getData", "()Lcom/renbemex/lolsumo/domain/model/BaseTimelineItem;", "getHelper",
        "()Lcom/renbemex/lolsumo/ui/adapter/timeline/TimelineCardHelper;", "()Z", "getOnCardClickListener",
        "()Lcom/renbemex/lolsumo/ui/adapter/performance/OnCardClickListener;", "getType",
        "()Lcom/renbemex/lolsumo/domain/model/TimelineType;", "app_liveRelease"})
public final class TimelineParam {
  private final TimelineCardHelper helper;
  private final boolean isLastElement;
  private final OnCardClickListener onCardClickListener;
  private final TimelineType type;
  private final BaseTimelineItem data;

  public TimelineParam(TimelineCardHelper helper, boolean isLastElement, OnCardClickListener onCardClickListener,
                       TimelineType type, BaseTimelineItem data) {
    j.b(helper, "helper");
    j.b(type, "type");
    j.b(data, "data");
    this.helper = helper;
    this.isLastElement = isLastElement;
    this.onCardClickListener = onCardClickListener;
    this.type = type;
    this.data = data;
  }

  public final TimelineCardHelper getHelper() {
    return this.helper;
  }

  public final boolean isLastElement() {
    return this.isLastElement;
  }

  public final OnCardClickListener getOnCardClickListener() {
    return this.onCardClickListener;
  }

  public final TimelineType getType() {
    return this.type;
  }

  public final BaseTimelineItem getData() {
    return this.data;
  }
}
