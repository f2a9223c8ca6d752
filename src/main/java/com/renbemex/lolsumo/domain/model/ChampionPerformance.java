/*
 * Holds one hero's name, earned badge and the match it came from, all set in the constructor and
 * only readable afterwards.
 */
package com.renbemex.lolsumo.domain.model;

import com.renbemex.lolsumo.network.rest.Match;

public class ChampionPerformance {
  private String heroName;
  private EnumBadge badge;
  private Match match;

  public ChampionPerformance(String heroName, EnumBadge badge, Match match) {
    this.heroName = heroName;
    this.badge = badge;
    this.match = match;
  }

  public String getHeroName() {
    return heroName;
  }

  public EnumBadge getBadge() {
    return badge;
  }

  public Match getMatch() {
    return match;
  }
}
