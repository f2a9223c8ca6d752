package com.renbemex.lolsumo.domain.model;

import c.e.b.j;
import c.l;

import com.fasterxml.jackson.annotation.JsonProperty;

@l(a = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0006\n\u0002\b\u000b\u0018\u00002\u00020\u0001BC\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0001\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0001\u0010\u0006\u001a\u00020\u0007\u0012\b\b\u0001\u0010\b\u001a\u00020\t\u0012\b\b\u0001\u0010\n\u001a\u00020\u000b\u0012\n\b\u0001\u0010\f\u001a\u0004\u0018\u00010\r\u00a2\u0006\u0002\u0010\u000eR\u0015\u0010\f\u001a\u0004\u0018\u00010\r\u00a2\u0006\n\n\u0002\u0010\u0011\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017\u00a8\u0006\u0018", b = {
        "Lcom/renbemex/lolsumo/domain/model/SuperlativeTimelineItem;",
        "Lcom/renbemex/lolsumo/domain/model/BaseLolsumoTimelineItem;",
        "kind", "", "superlativeId", "", "value", "", "champion", "Lcom/renbemex/lolsumo/domain/model/Champion;",
        "subject", "Lcom/renbemex/lolsumo/domain/model/Subject;", "gameCreatedAt", "", "(Ljava/lang/String;JILcom/renbemex/lolsumo/domain/model/Champion;Lcom/renbemex/lolsumo/domain/model/Subject;Ljava/lang/Double;)V",
        "getGameCreatedAt", "()Ljava/lang/Double;", "Ljava/lang/Double;", "getKind", "()Ljava/lang/String;",
        "getSuperlativeId", "()J",
        "getValue", "()I", "app_liveRelease"})
public final class SuperlativeTimelineItem extends BaseLolsumoTimelineItem {

    private final String kind;

    private final long superlativeId;

    private final int value;

    public final String getKind() {
        return this.kind;
    }

    public final long getSuperlativeId() {
        return this.superlativeId;
    }

    public final int getValue() {
        return this.value;
    }

    public SuperlativeTimelineItem(
            @JsonProperty("kind")
            String kind,
            @JsonProperty("superlative_id")
            long superlativeId,
            @JsonProperty("value")
            int value,
            @JsonProperty("champion")
            Champion champion,
            @JsonProperty("subject")
            Subject subject,
            @JsonProperty("game_created_at")
            Double gameCreatedAt) {
        super(gameCreatedAt, champion, subject);
        j.b(kind, "kind");
        j.b(champion, "champion");
        j.b(subject, "subject");
        this.kind = kind;
        this.superlativeId = superlativeId;
        this.value = value;
        this.gameCreatedAt = gameCreatedAt;
    }

    private final Double gameCreatedAt;

    public final Double getGameCreatedAt() {
        return gameCreatedAt;
    }
}
