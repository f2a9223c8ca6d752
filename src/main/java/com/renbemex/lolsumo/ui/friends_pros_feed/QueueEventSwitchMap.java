/*
 * Builds two lookup tables once, in the static initializer, that turn a QueueType or EventType
 * constant's ordinal into a fixed small case number starting at 1.
 */
package com.renbemex.lolsumo.ui.friends_pros_feed;

import com.renbemex.lolsumo.domain.model.EventType;
import com.renbemex.lolsumo.network.rest.QueueType;

// Maps enum ordinals to the case indices used when switching over these enums.
public final class QueueEventSwitchMap {

  /**
   * Sized to the enum's constant count, so any constant not assigned below keeps the default 0;
   * for example, a QueueType not listed reads as 0 rather than 1 to 5.
   */
  public static final int[] QUEUE_TYPE_MAPPING = new int[QueueType.values().length];
  public static final int[] EVENT_TYPE_MAPPING;

  static {
    QUEUE_TYPE_MAPPING[QueueType.RANKED_5X5.ordinal()] = 1;
    QUEUE_TYPE_MAPPING[QueueType.RANKED_3X3.ordinal()] = 2;
    QUEUE_TYPE_MAPPING[QueueType.UNRANKED_5X5.ordinal()] = 3;
    QUEUE_TYPE_MAPPING[QueueType.UNRANKED_3X3.ordinal()] = 4;
    QUEUE_TYPE_MAPPING[QueueType.ARAM.ordinal()] = 5;
    // Allocated inside the static block ahead of its assignments, so every ordinal index exists
    // when written; the numbers here run from 1 to 8.
    EVENT_TYPE_MAPPING = new int[EventType.values().length];
    EVENT_TYPE_MAPPING[EventType.GAME_STAT.ordinal()] = 1;
    EVENT_TYPE_MAPPING[EventType.SUPERLATIVE.ordinal()] = 2;
    EVENT_TYPE_MAPPING[EventType.INHOUSE_AD.ordinal()] = 3;
    EVENT_TYPE_MAPPING[EventType.PAGINATION_TEASER.ordinal()] = 4;
    EVENT_TYPE_MAPPING[EventType.GAME_PROCESSING.ordinal()] = 5;
    EVENT_TYPE_MAPPING[EventType.WEEKLY_PERFORMANCE.ordinal()] = 6;
    EVENT_TYPE_MAPPING[EventType.TIER_LIST.ordinal()] = 7;
    EVENT_TYPE_MAPPING[EventType.WEB_CONTENT.ordinal()] = 8;
  }
}
