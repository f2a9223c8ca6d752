/*
 * Base timeline entry carrying a champion and a subject, both exposed through final getters.
 */
package com.renbemex.lolsumo.domain.model;

import kotlin.jvm.internal.Intrinsics;

public class BaseLolsumoTimelineItem extends BaseTimelineItem {

  private final Champion champion;
  
  private final Subject subject;
  
  public final Champion getChampion() {
    return this.champion;
  }
  
  public BaseLolsumoTimelineItem(Double gameCreatedAt, Champion champion, Subject subject) {
    super();
    // The Kotlin null check throws on a null champion before any field is set; subject has no such
    // check and may be null.
    Intrinsics.checkParameterIsNotNull(champion, "champion");
    this.champion = champion;
    this.subject = subject;
  }
  
  public final Subject getSubject() {
    return this.subject;
  }
}
