/*
 * Ranked tiers from BRONZE to CHALLENGER plus EMPTY, each tying a tier name string, a badge
 * drawable and a numeric rank to Android resources. Jackson builds values through getBadge from
 * lowercase tier strings, and each constant overrides getColorResource to supply its own color.
 */
package com.renbemex.lolsumo.domain.model;

import com.renbemex.lolsumo.R;
import com.fasterxml.jackson.annotation.JsonCreator;

public enum EnumBadge {
  BRONZE(R.string.summoner_tier_bronze, R.drawable.badge_bronze, 1) {
    @Override public int getColorResource() {
      return R.color.badge_bronze;
    }
  },
  SILVER(R.string.summoner_tier_silver, R.drawable.badge_silver, 2) {
    @Override public int getColorResource() {
      return R.color.badge_silver;
    }
  },
  GOLD(R.string.summoner_tier_gold, R.drawable.badge_gold, 3) {
    @Override public int getColorResource() {
      return R.color.badge_gold;
    }
  },
  PLATINUM(R.string.summoner_tier_platinum, R.drawable.badge_platinum, 4) {
    @Override public int getColorResource() {
      return R.color.badge_platinum;
    }
  },
  DIAMOND(R.string.summoner_tier_diamond, R.drawable.badge_diamond, 5) {
    @Override public int getColorResource() {
      return R.color.badge_diamond;
    }
  },
  MASTER(R.string.summoner_tier_master, R.drawable.badge_master, 6) {
    @Override public int getColorResource() {
      return R.color.badge_master;
    }
  },
  CHALLENGER(R.string.summoner_tier_challenger, R.drawable.badge_challenger, 7) {
    @Override public int getColorResource() {
      return R.color.badge_challenger;
    }
  },
  /**
   * EMPTY has -1 in place of a string resource id and rank 0, one below BRONZE.
   */
  EMPTY(-1, R.drawable.badge_empty, 0) {
    @Override public int getColorResource() {
      return R.color.white_100;
    }
  };

  private int badgeNameRes;
  private int resource;
  /**
   * Ranks rise by one per tier from 1 for BRONZE to 7 for CHALLENGER, so comparing ranks orders
   * badges.
   */
  private int rank;

  EnumBadge(int badgeNameRes, int resource, int rank) {
    this.badgeNameRes = badgeNameRes;
    this.resource = resource;
    this.rank = rank;
  }

  /**
   * Matching is exact and case-sensitive: "Gold" or an unknown tier falls through to EMPTY rather
   * than failing, while a null value makes the String switch throw NullPointerException.
   */
  @JsonCreator public static EnumBadge getBadge(String value) {
    switch (value) {
      case "bronze":
        return BRONZE;
      case "silver":
        return SILVER;
      case "gold":
        return GOLD;
      case "platinum":
        return PLATINUM;
      case "diamond":
        return DIAMOND;
      case "master":
        return MASTER;
      case "challenger":
        return CHALLENGER;
    }
    return EMPTY;
  }

  public abstract int getColorResource();

  public int getBadgeNameRes() {
    return badgeNameRes;
  }

  public int getResource() {
    return resource;
  }

  public int getRank() {
    return rank;
  }
}
