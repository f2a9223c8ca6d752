/*
 * Decides when to show a review prompt from a reviewed flag and a count of not-now answers.
 */
package com.renbemex.lolsumo.domain.model;

public class Rating {
  private Boolean reviewed = false;
  private Integer notNowCount = 0;
  private int countToShow = 20;

  public Rating() {
  }

  public Rating(Integer notNowCount, Boolean reviewed) {
    this.reviewed = reviewed;
    this.notNowCount = notNowCount;
  }

  /**
   * True on the first check (count 0) and again once the count reaches countToShow, 20, as long as
   * reviewed is false.
   */
  public boolean shouldShowReview() {
    return !reviewed
        && (notNowCount == 0 || notNowCount == countToShow);
  }

  public Boolean getReviewed() {
    return reviewed;
  }

  public Integer getNotNowCount() {
    return notNowCount;
  }

  public void setReviewed(Boolean reviewed) {
    this.reviewed = reviewed;
  }

  public void increaseNotNowCount() {
    // The count wraps from 20 straight to 1, and a null count also becomes 1.
    if (this.notNowCount == null || this.notNowCount == countToShow) {
      this.notNowCount = 0;
    }
    this.notNowCount += 1;
  }
}
