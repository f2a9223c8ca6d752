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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
        return new AramGuideTimeLine(new TimelineGroup(R.string.timeline_group_label_start_aram, null, true, (List) timelineSessionMapper.invoke(itemTimeline.getStartItems())), new TimelineGroup(R.string.core_items_headline, Section.SectionKind.ALL_ITEMS, false, asFinalItemsSession(arrayList)));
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
            arrayList.add(new SessionBuildItem(sessionBuildItem, 1, -1L));
        }
        return CollectionsKt.listOf(new Session((List) arrayList));
    }
}
