package com.renbemex.lolsumo.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.fasterxml.jackson.annotation.JsonProperty;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u000e\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0019\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012\u00a8\u0006\u0013", d2 = {
"Lcom/renbemex/lolsumo/domain/model/BuildItemType;", "", "rawType", "Lcom/renbemex/lolsumo/domain/model/BuildItemRawType;", "enchanted", "", "(Ljava/lang/String;ILcom/renbemex/lolsumo/domain/model/BuildItemRawType;Z)V", "getEnchanted", "()Z", "getRawType", "()Lcom/renbemex/lolsumo/domain/model/BuildItemRawType;", "GENERIC_ITEM", "WARD", "CONSUMABLE", "ELIXIR", "NORMAL_BOOTS", "NORMAL_TRINKET", "ENCHANTED_BOOTS", "ENCHANTED_TRINKET", "app_liveRelease" })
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
    Intrinsics.checkParameterIsNotNull(rawType, "rawType");
    this.rawType = rawType;
    this.enchanted = enchanted;
  }
  
  // Default-argument variant: bit 2 of the mask means "enchanted" was omitted.
  private BuildItemType(BuildItemRawType rawType, boolean enchanted, int i, DefaultConstructorMarker marker) {
    this(rawType, ((i & 2) != 0) ? false : enchanted);
  }
}
