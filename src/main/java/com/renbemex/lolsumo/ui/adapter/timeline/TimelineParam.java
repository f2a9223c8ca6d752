package com.renbemex.lolsumo.ui.adapter.timeline;

import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.domain.model.BaseTimelineItem;
import com.renbemex.lolsumo.domain.model.TimelineType;
import com.renbemex.lolsumo.ui.adapter.performance.OnCardClickListener;

public final class TimelineParam {
  private final TimelineCardHelper helper;
  private final boolean isLastElement;
  private final OnCardClickListener onCardClickListener;
  private final TimelineType type;
  private final BaseTimelineItem data;

  public TimelineParam(TimelineCardHelper helper, boolean isLastElement, OnCardClickListener onCardClickListener,
                       TimelineType type, BaseTimelineItem data) {
    Intrinsics.checkParameterIsNotNull(helper, "helper");
    Intrinsics.checkParameterIsNotNull(type, "type");
    Intrinsics.checkParameterIsNotNull(data, "data");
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
