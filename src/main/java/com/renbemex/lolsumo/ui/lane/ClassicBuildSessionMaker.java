package com.renbemex.lolsumo.ui.lane;

import com.renbemex.lolsumo.network.rest.TimelineEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001c\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u0003H\u0002J\u001c\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f2\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0012", d2 = {"Lcom/renbemex/lolsumo/ui/lane/ClassicBuildSessionMaker;", "Lcom/renbemex/lolsumo/ui/lane/BuildItemsSessionMaker;", "maxTimestampMillisGapBetweenSameSessionItems", "", "(J)V", "getMaxTimestampMillisGapBetweenSameSessionItems", "()J", "areConsecutiveTimestampsWithinSameSession", "", "timestampA", "timestampB", "organizeInSessions", "", "Lcom/renbemex/lolsumo/ui/lane/Session;", "items", "", "Lcom/renbemex/lolsumo/network/rest/TimelineEntry;", "Companion", "app_liveRelease"})
public final class ClassicBuildSessionMaker implements BuildItemsSessionMaker {
    public static final Companion Companion = new Companion();
    private static long defaultMaxGapMillis = 30000L;
    private final long maxTimestampMillisGapBetweenSameSessionItems;

    @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0003\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/renbemex/lolsumo/ui/lane/ClassicBuildSessionMaker$Companion;", "", "()V", "MAX_TIMESTAMP_GAP_BETWEEN_SAME_SESSION_ITEMS_MILLIS", "", "getMAX_TIMESTAMP_GAP_BETWEEN_SAME_SESSION_ITEMS_MILLIS", "()J", "app_liveRelease"})
    public static final class Companion {
        private Companion() {
        }
    }

    public ClassicBuildSessionMaker(long maxGapMillis, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? defaultMaxGapMillis : maxGapMillis);
    }

    @Override
    public final List<Session> organizeInSessions(Iterable<TimelineEntry> iterable) {
        Intrinsics.checkParameterIsNotNull(iterable, "items");
        List arrayList = new ArrayList();
        for (TimelineEntry timelineEntry : iterable) {
            IndexedValue indexedMatch;
            List list = (List) CollectionsKt.lastOrNull((List) arrayList);
            if (list == null || !areConsecutiveTimestampsWithinSameSession(((SessionBuildItem) CollectionsKt.last(list)).getTimestamp(), timelineEntry.getTimestamp())) {
                arrayList.add(CollectionsKt.mutableListOf(new SessionBuildItem(timelineEntry.getBuildItem(), 1, timelineEntry.getTimestamp())));
            } else {
                // Within the current session, a repeated item only raises its occurrence count
                Iterable<IndexedValue> indexedItems = CollectionsKt.withIndex((Iterable) list);
                IndexedValue match = null;
                for (IndexedValue indexedValue : indexedItems) {
                    if (Intrinsics.areEqual(((SessionBuildItem) indexedValue.getValue()).getBuildItem(), timelineEntry.getBuildItem())) {
                        match = indexedValue;
                        break;
                    }
                }
                indexedMatch = match;
                if (indexedMatch != null) {
                    SessionBuildItem matched = (SessionBuildItem) indexedMatch.getValue();
                    list.set(indexedMatch.getIndex(), matched.copy(matched.getBuildItem(), matched.getOccurrence() + 1, matched.getTimestamp()));
                } else {
                    list.add(new SessionBuildItem(timelineEntry.getBuildItem(), 1, timelineEntry.getTimestamp()));
                }
            }
        }
        List<List> list2 = arrayList;
        Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list2, 10));
        for (List sessionBuildItems : list2) {
            collection2.add(new Session(sessionBuildItems));
        }
        return (List) collection2;
    }

    private final boolean areConsecutiveTimestampsWithinSameSession(long timestampA, long timestampB) {
        return Math.abs(timestampB - timestampA) <= this.maxTimestampMillisGapBetweenSameSessionItems;
    }

    public ClassicBuildSessionMaker() {
        this(0L, 1, null);
    }

    public ClassicBuildSessionMaker(long maxTimestampMillisGapBetweenSameSessionItems) {
        this.maxTimestampMillisGapBetweenSameSessionItems = maxTimestampMillisGapBetweenSameSessionItems;
    }
}
