package com.renbemex.lolsumo.ui.lane;

import com.renbemex.lolsumo.network.rest.TimelineEntry;

import java.util.List;

@kotlin.Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001c\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001c\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H&\u00a8\u0006\b", d2 = {"Lcom/renbemex/lolsumo/ui/lane/BuildItemsSessionMaker;", "", "organizeInSessions", "", "Lcom/renbemex/lolsumo/ui/lane/Session;", "items", "", "Lcom/renbemex/lolsumo/network/rest/TimelineEntry;", "app_liveRelease"})
public interface BuildItemsSessionMaker {
    List<Session> organizeInSessions(Iterable<TimelineEntry> items);
}
