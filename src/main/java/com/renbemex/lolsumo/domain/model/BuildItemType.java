/*
 * Build item categories read from and written to JSON under the name in each JsonProperty, each
 * mapping to a raw type plus an enchanted flag. Boots and trinkets appear twice, once plain and
 * once enchanted, so two constants can share one raw type.
 */
package com.renbemex.lolsumo.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum BuildItemType {
  
  @JsonProperty(value = "item") GENERIC_ITEM(BuildItemRawType.GENERIC_ITEM, false, 2, null),
  @JsonProperty(value = "ward") WARD(BuildItemRawType.WARD, false, 2, null),
  @JsonProperty(value = "consumable") CONSUMABLE(BuildItemRawType.CONSUMABLE, false, 2, null),
  @JsonProperty(value = "elixir") ELIXIR(BuildItemRawType.ELIXIR, false, 2, null),
  @JsonProperty(value = "boots") NORMAL_BOOTS(BuildItemRawType.BOOTS, false),
  @JsonProperty(value = "trinket") NORMAL_TRINKET(BuildItemRawType.TRINKET, false),
  @JsonProperty(value = "enchanted_boots") ENCHANTED_BOOTS(BuildItemRawType.BOOTS, true),
  @JsonProperty(value = "enchanted_trinket") ENCHANTED_TRINKET(BuildItemRawType.TRINKET, true);
  
  private final boolean enchanted;
  
  private final BuildItemRawType rawType;
  
  public final boolean getEnchanted() {
    return this.enchanted;
  }
  
  public final BuildItemRawType getRawType() {
    return this.rawType;
  }
  
  private BuildItemType(BuildItemRawType rawType, boolean enchanted) {
    // Throws on a null raw type, so every constant must name one.
    Intrinsics.checkParameterIsNotNull(rawType, "rawType");
    this.rawType = rawType;
    this.enchanted = enchanted;
  }
  
  // Default-argument variant: bit 2 of the mask means "enchanted" was omitted.
  private BuildItemType(BuildItemRawType rawType, boolean enchanted, int i, DefaultConstructorMarker marker) {
    // For GENERIC_ITEM the mask is 2, so 2 & 2 is nonzero and enchanted becomes false whatever was
    // passed; a mask of 0 would keep the passed value.
    this(rawType, ((i & 2) != 0) ? false : enchanted);
  }
}
