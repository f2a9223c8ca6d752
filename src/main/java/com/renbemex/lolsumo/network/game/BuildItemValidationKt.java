package com.renbemex.lolsumo.network.game;

import com.renbemex.lolsumo.domain.model.BuildItem;
import com.renbemex.lolsumo.network.rest.TimelineEntryWrapper;

@kotlin.Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\f\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u0002\u001a\f\u0010\0\u001a\u00020\u0001*\u00020\u0003H\u0002\u00a8\u0006\u0004", d2 = {"isValid", "", "Lcom/renbemex/lolsumo/domain/model/BuildItem;", "Lcom/renbemex/lolsumo/network/rest/TimelineEntryWrapper;", "app_liveRelease"})
public final class BuildItemValidationKt {
    public static final boolean isValid(BuildItem buildItem) {
        return hasValidLolId(buildItem);
    }

    public static final boolean isValid(TimelineEntryWrapper timelineEntryWrapper) {
        return hasValidBuildItem(timelineEntryWrapper);
    }

    private static final boolean hasValidLolId(BuildItem buildItem) {
        return buildItem.getLolId().getValue() > 0;
    }

    private static final boolean hasValidBuildItem(TimelineEntryWrapper timelineEntryWrapper) {
        return hasValidLolId(timelineEntryWrapper.getEntry().getBuildItem());
    }
}
