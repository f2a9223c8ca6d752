/*
 * Game lanes with label and accent color resources, read from JSON through getLane and written
 * back as lowercase names by toString.
 */
package com.renbemex.lolsumo.domain.model;

import com.renbemex.lolsumo.R;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Locale;

public enum Lane {
  TOP(R.string.lane_top, R.color.lane_top),
  JUNGLE(R.string.lane_jungle, R.color.lane_jungle),
  MIDDLE(R.string.lane_middle, R.color.lane_middle),
  BOTTOM(R.string.lane_bottom, R.color.lane_bottom),
  /**
   * UNKNOWN has 0 for both resources and is never returned by getLane.
   */
  UNKNOWN(0, 0);

  private final int labeRes;
  private final int accentColorResource;

  Lane(int labeRes, int accentColorResource) {
    this.labeRes = labeRes;
    this.accentColorResource = accentColorResource;
  }

  public int getLabeRes() {
    return labeRes;
  }

  public int accentColorResource() {
    return accentColorResource;
  }

  /**
   * Unrecognised strings yield null, not UNKNOWN; toString of UNKNOWN gives "unknown", which reads
   * back as null, while the other four round-trip.
   */
  @JsonCreator public static Lane getLane(String value) {
    switch (value) {
      case "top":
        return TOP;
      case "middle":
        return MIDDLE;
      case "jungle":
        return JUNGLE;
      case "bottom":
        return BOTTOM;
    }
    return null;
  }

  @Override public String toString() {
    // Locale.ENGLISH keeps the lowercasing stable on devices whose locale has different casing
    // rules.
    return name().toLowerCase(Locale.ENGLISH);
  }
}
