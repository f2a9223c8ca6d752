package com.renbemex.lolsumo.ui.lane;

import com.renbemex.lolsumo.network.rest.TimelineEntryWrapper;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00030\u0001H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<no name provided>", "", "Lcom/renbemex/lolsumo/ui/lane/Session;", "Lcom/renbemex/lolsumo/network/rest/TimelineEntryWrapper;", "invoke"})
final class TimelineSessionMapper extends Lambda implements Function1 {
    public static final TimelineSessionMapper INSTANCE = new TimelineSessionMapper();

    TimelineSessionMapper() {
        super(1);
    }

    public final List<Session> invoke(List<TimelineEntryWrapper> list) {
        Intrinsics.checkParameterIsNotNull(list, "$receiver");
        return AramGuideTimelineKt.access$organizeTimeline(list, (BuildItemsSessionMaker) new ClassicBuildSessionMaker(0L, 1, null));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
