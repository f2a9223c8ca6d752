/*
 * Timeline entry for a superlative, built by Jackson through the annotated constructor from the
 * kind, superlative_id, value, champion, subject and game_created_at JSON fields.
 */
package com.renbemex.lolsumo.domain.model;

import kotlin.jvm.internal.Intrinsics;

import com.fasterxml.jackson.annotation.JsonProperty;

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
        // Java requires the super call first, so the champion is checked in the base class before
        // the checks below; unlike the base, this class also rejects a null subject.
        super(gameCreatedAt, champion, subject);
        Intrinsics.checkParameterIsNotNull(kind, "kind");
        Intrinsics.checkParameterIsNotNull(champion, "champion");
        Intrinsics.checkParameterIsNotNull(subject, "subject");
        this.kind = kind;
        this.superlativeId = superlativeId;
        this.value = value;
        // The creation time is kept in this class; as a boxed Double with no check it may be null.
        this.gameCreatedAt = gameCreatedAt;
    }

    private final Double gameCreatedAt;

    public final Double getGameCreatedAt() {
        return gameCreatedAt;
    }
}
