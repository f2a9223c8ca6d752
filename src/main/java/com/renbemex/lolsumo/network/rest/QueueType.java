/*
 * Maps queue identifiers from JSON onto QueueType, with Jackson calling the static queueType
 * factory, which forwards to the companion's mapping.
 */
package com.renbemex.lolsumo.network.rest;

import com.fasterxml.jackson.annotation.JsonCreator;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum QueueType
{
  RANKED_5X5, UNRANKED_5X5, RANKED_3X3, UNRANKED_3X3, ARAM, UNSUPPORTED;

  public static final Companion Companion = new Companion(null);

  @JvmStatic
  @JsonCreator
  public static final QueueType queueType(String value)
  {
    return Companion.queueType(value);
  }

  public static final class Companion
  {
    private Companion() {}

    /**
     * Used by the static Companion field, which passes null as the marker.
     */
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }

    @JvmStatic
    @JsonCreator
    public final QueueType queueType(String value)
    {
      // Matching is exact and case-sensitive, so "ARAM" or any unknown id falls through to
      // UNSUPPORTED; a null value throws NullPointerException from the string switch.
      switch (value)
      {
      case "ranked3x3":
        return QueueType.RANKED_3X3;
      case "ranked5x5":
        return QueueType.RANKED_5X5;
      case "unranked3x3":
        return QueueType.UNRANKED_3X3;
      case "unranked5x5":
        return QueueType.UNRANKED_5X5;
      case "aram":
        return QueueType.ARAM;
      default:
        break;
      }
      return QueueType.UNSUPPORTED;
    }
  }
}
