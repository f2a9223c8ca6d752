/*
 * Timeline event kinds, built from the type string sent by the server through create.
 */
package com.renbemex.lolsumo.domain.model;

public enum EventType {
  GAME_STAT,
  GAME_PROCESSING,
  SUPERLATIVE,
  INHOUSE_AD,
  OTHER, NATIVE_AD, BANNER_AD, PAGINATION_TEASER, WEEKLY_PERFORMANCE, TIER_LIST, WEB_CONTENT;

  /**
   * Matching is exact and case-sensitive; any other string, such as "ad", maps to OTHER, and a
   * null type throws NullPointerException from the String switch. OTHER has no string of its own.
   */
  static public EventType create(String type) {
    switch (type) {
      case "SummonerGameStat": return GAME_STAT;
      case "SuperlativeEvent": return SUPERLATIVE;
      case "Ad": return INHOUSE_AD;
      case "Native": return NATIVE_AD;
      case "Banner": return BANNER_AD;
      case "PendingMatchPlay": return GAME_PROCESSING;
      case "Pagination": return PAGINATION_TEASER;
      case "PerformanceRecap": return WEEKLY_PERFORMANCE;
      case "TierList": return TIER_LIST;
      case "WebContent": return WEB_CONTENT;
    }
    return OTHER;
  }
}
