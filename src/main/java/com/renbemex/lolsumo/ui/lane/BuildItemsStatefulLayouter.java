package com.renbemex.lolsumo.ui.lane;

import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0004\bf\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\u00020\u0003J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0006H&J\b\u0010\u0007\u001a\u00020\u0005H&J\u0015\u0010\b\u001a\u00020\u00052\u0006\u0010\t\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\nJ\u0010\u0010\u000b\u001a\u00020\u00052\u0006\u0010\f\u001a\u00020\rH&J\u0016\u0010\u000e\u001a\u00020\u00052\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00028\u00000\u0010H\u0016J\b\u0010\u0011\u001a\u00020\u0005H&J\u0015\u0010\u0012\u001a\u00020\u00052\u0006\u0010\t\u001a\u00028\0H&\u00a2\u0006\u0002\u0010\nJ\u0010\u0010\u0013\u001a\u00020\u00052\u0006\u0010\f\u001a\u00020\rH&\u00a8\u0006\u0014", d2 = {"Lcom/renbemex/lolsumo/ui/lane/BuildItemsStatefulLayouter;", "SectionType", "Lcom/renbemex/lolsumo/ui/lane/Section;", "", "element", "", "Lcom/renbemex/lolsumo/ui/lane/SessionBuildItem;", "end", "endSection", "section", "(Lcom/renbemex/lolsumo/ui/lane/Section;)V", "endSession", "session", "Lcom/renbemex/lolsumo/ui/lane/Session;", "layout", "sections", "", "start", "startSection", "startSession", "app_liveRelease"})
public interface BuildItemsStatefulLayouter<SectionType extends Section> {
    void element(SessionBuildItem sessionBuildItem);

    void end();

    void endSection(SectionType sectionType);

    void endSession(Session session);

    void start();

    void startSection(SectionType sectionType);

    void startSession(Session session);

    @Metadata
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
