/*
 * One timeline page that Jackson builds through the annotated constructor from the "timeline" and
 * "meta" keys, ignoring all others. Its loading status is derived from the pagination cursor.
 */
package com.renbemex.lolsumo.domain.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.renbemex.lolsumo.network.DataStatus;

/**
 * One page of a timeline; metaInfo carries the cursor of the next page, if any.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Timeline {
    private final EventWrapper eventWrapper;
    private final TimelinePagination metaInfo;

    @JsonCreator
    public Timeline(@JsonProperty("timeline") EventWrapper eventWrapper,
                    @JsonProperty("meta") TimelinePagination metaInfo) {
        this.eventWrapper = eventWrapper;
        this.metaInfo = metaInfo;
    }

    public final EventWrapper getEventWrapper() {
        return eventWrapper;
    }

    public final TimelinePagination getMetaInfo() {
        return metaInfo;
    }

    /** PARTIAL while a next page exists, COMPLETED after the last one. */
    public final DataStatus getStatus$app_liveRelease() {
        // A missing meta object counts the same as a null cursor, and both give COMPLETED. Only a
        // non-null cursor gives PARTIAL, which tells callers to request another page.
        return metaInfo != null && metaInfo.getCursor() != null ? DataStatus.PARTIAL : DataStatus.COMPLETED;
    }
}
