package com.renbemex.lolsumo.ui.lane;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.BuildItem;
import com.renbemex.lolsumo.domain.model.BuildItemRawType;
import com.renbemex.lolsumo.network.rest.ItemTimeline;
import com.renbemex.lolsumo.network.rest.TimelineEntryWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0*\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u001c\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u001a\u0018\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\b0\u0005*\b\u0012\u0004\u0012\u00020\u00060\u0005H\u0002\u001a \u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0005*\b\u0012\u0004\u0012\u00020\n0\u00052\u0006\u0010\u000b\u001a\u00020\fH\u0002\u00a8\u0006\r", d2 = {"createAramGuideTimeLine",
        "Lcom/renbemex/lolsumo/ui/lane/AramGuideTimeLine;", "timeline", "Lcom/renbemex/lolsumo/network/rest/ItemTimeline;", "finalItems", "", "Lcom/renbemex/lolsumo/domain/model/BuildItem;", "asFinalItemsSession", "Lcom/renbemex/lolsumo/ui/lane/Session;", "itemSessions", "Lcom/renbemex/lolsumo/network/rest/TimelineEntryWrapper;", "sessionMaker", "Lcom/renbemex/lolsumo/ui/lane/BuildItemsSessionMaker;", "app_liveRelease"})
public final class AramGuideTimelineKt {
    public static final List access$organizeTimeline(List list, BuildItemsSessionMaker buildItemsSessionMaker) {
        return organizeTimeline(list, buildItemsSessionMaker);
    }

    public static final AramGuideTimeLine createAramGuideTimeLine(ItemTimeline itemTimeline, List<BuildItem> list) {
        Intrinsics.checkParameterIsNotNull(itemTimeline, "timeline");
        Intrinsics.checkParameterIsNotNull(list, "finalItems");
        Function1 timelineSessionMapper = (Function1) TimelineSessionMapper.INSTANCE;
        List arrayList = new ArrayList();
        if (!list.isEmpty()) {
            Collection arrayList2 = new ArrayList();
            for (Object next : (List) list) {
                if (((BuildItem) next).getType().getRawType() == BuildItemRawType.GENERIC_ITEM) {
                    arrayList2.add(next);
                }
            }
            arrayList.addAll(CollectionsKt.take((Iterable) (List) arrayList2, 3));
            Collection arrayList3 = new ArrayList();
            for (Object next2 : (List) list) {
                if (((BuildItem) next2).getType().getRawType() == BuildItemRawType.BOOTS) {
                    arrayList3.add(next2);
                }
            }
            List list2 = (List) arrayList3;
            // Prefer the last enchanted boots, otherwise fall back to the last boots
            ListIterator listIterator = list2.listIterator(list2.size());
            int previousIndex;
            while (true) {
                if (listIterator.hasPrevious()) {
                    previousIndex = listIterator.previousIndex();
                    if (((BuildItem) listIterator.previous()).getType().getEnchanted()) {
                        break;
                    }
                } else {
                    previousIndex = -1;
                    break;
                }
            }
            int i = previousIndex;
            BuildItem buildItem = (BuildItem) (i != -1 ? list2.get(i) : null);
            if (buildItem != null) {
                arrayList.add(buildItem);
            } else {
                BuildItem buildItem2 = (BuildItem) CollectionsKt.lastOrNull(list2);
                if (buildItem2 != null) {
                    arrayList.add(buildItem2);
                }
            }
        }
        return new AramGuideTimeLine(new TimelineGroup(R.string.timeline_group_label_start_aram, null, true, (List) timelineSessionMapper.invoke(itemTimeline.getStartItems()), 2, null), new TimelineGroup(R.string.core_items_headline, Section.SectionKind.ALL_ITEMS, false, asFinalItemsSession(arrayList), 4, null));
    }

    private static final List<Session> organizeTimeline(List<TimelineEntryWrapper> list, BuildItemsSessionMaker buildItemsSessionMaker) {
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        for (TimelineEntryWrapper entry : list) {
            arrayList.add(entry.getEntry());
        }
        return buildItemsSessionMaker.organizeInSessions((Iterable) (List) arrayList);
    }

    private static final List<Session> asFinalItemsSession(List<BuildItem> list) {
        if (list.isEmpty()) {
            return new ArrayList();
        }
        Iterable<BuildItem> iterable = list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BuildItem sessionBuildItem : iterable) {
            arrayList.add(new SessionBuildItem(sessionBuildItem, 0, -1L, 2, null));
        }
        return CollectionsKt.listOf(new Session((List) arrayList));
    }
}
