/*
 * Display values for one match statistic, kept in public mutable fields; change holds how far the
 * rank number moved.
 */
package com.renbemex.lolsumo.domain.model;

public class MatchStat {
  public String score;
  public String lable;
  public String description;
  public int badge;
  public String performance;
  public int change;
  public int rankNumber;
  public int scoreNum;

  public MatchStat(String score, String lable, String description, int badge, String performance,
      int rankNumber, int previousRank, int scoreNum) {
    this.score = score;
    this.lable = lable;
    this.description = description;
    this.badge = badge;
    this.performance = performance;
    // change is rankNumber minus previousRank. With rank 5 and previous 3, change is 2 and
    // rankNumber stays 5; with rank 3 and previous 5, change is -2 and rankNumber becomes 3 - (-2)
    // = 5, the previous rank.
    this.change = rankNumber - previousRank;
    if (change < 0) {
      this.rankNumber = rankNumber - change;
    } else {
      this.rankNumber = rankNumber;
    }
    this.scoreNum = scoreNum;
  }

  public MatchStat(String score, String lable, String description, int badge,
      String performance, int rankNumber, int scoreNum) {
    this.score = score;
    this.lable = lable;
    this.description = description;
    this.badge = badge;
    this.performance = performance;
    this.rankNumber = rankNumber;
    // Without a previous rank the change is taken as 0.
    this.change = 0;
    this.scoreNum = scoreNum;
  }
}
