package com.renbemex.lolsumo.ui.lane;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface BuildItemsStatefulLayouter<SectionType extends Section> {
    void element(SessionBuildItem sessionBuildItem);

    void end();

    void endSection(SectionType sectionType);

    void endSession(Session session);

    void start();

    void startSection(SectionType sectionType);

    void startSession(Session session);

    void layoutSections(List<SectionType> sections);

    public static final class LayoutTraverser {
        public static <SectionType extends Section> void layout(BuildItemsStatefulLayouter<SectionType> buildItemsStatefulLayouter,
                List<? extends SectionType> list) {
            Intrinsics.checkParameterIsNotNull(list, "sections");
            buildItemsStatefulLayouter.start();
            Iterator<? extends SectionType> it = list.iterator();
            while (it.hasNext()) {
                SectionType section = it.next();
                buildItemsStatefulLayouter.startSection(section);
                Iterator it2 = section.getSessions().iterator();
                while (it2.hasNext()) {
                    Session session = (Session) it2.next();
                    buildItemsStatefulLayouter.startSession(session);
                    Iterator it3 = session.iterator();
                    while (it3.hasNext()) {
                        buildItemsStatefulLayouter.element((SessionBuildItem) it3.next());
                    }
                    buildItemsStatefulLayouter.endSession(session);
                }
                buildItemsStatefulLayouter.endSection(section);
            }
            buildItemsStatefulLayouter.end();
        }
    }
}
