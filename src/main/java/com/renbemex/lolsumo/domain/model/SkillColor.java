/*
 * Skill colors are written to JSON as their lowercase value through getValue. They are read back
 * by the nested instantiator, which Jackson uses for strings because canCreateFromString returns
 * true.
 */
package com.renbemex.lolsumo.domain.model;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.annotation.JsonValueInstantiator;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;

import java.io.IOException;

@JsonValueInstantiator(SkillColor.SkillColorInstantiator.class) public enum SkillColor {
  GREEN("green"), YELLOW("yellow"), RED("red"), NO_COLOR("none");

  private final String value;

  SkillColor(String value) {
    this.value = value;
  }

  @JsonValue public String getValue() {
    return value;
  }

  static class SkillColorInstantiator extends ValueInstantiator {
    @Override public String getValueTypeDesc() {
      return SkillColor.class.getCanonicalName();
    }

    @Override
    public Object createFromString(DeserializationContext ctxt, String value) throws IOException {
      // Compares against each constant's value exactly, so "none" gives NO_COLOR but "NO_COLOR" or
      // "Green" matches nothing.
      for (SkillColor c : SkillColor.values()) {
        if (c.getValue().equals(value)) {
          return c;
        }
      }
      // Unknown strings fail deserialization with an IOException naming the value instead of
      // returning a default.
      throw new IOException("Unknown value : " + value);
    }

    @Override public boolean canCreateFromString() {
      return true;
    }
  }
}
