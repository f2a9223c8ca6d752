/*
 * Models the ARAM guide as a two-element list of sections. Each section is a TimelineGroup
 * wrapping sessions of bought items, and elements flattens a group's sessions into one run of
 * items in session order. AramGuideTimeLine delegates List to listOf(startItems, coreItems), so
 * index 0 and the first step of iteration are always the start items.
 */
package com.renbemex.lolsumo.ui.lane

import android.support.annotation.StringRes

/**
 * A section of the ARAM guide: a timeline wraps its items over rows, any other section is of a
 * kind and lays its items side by side.
 */
interface AramGuideTimeLineSection : Section {
    @get:StringRes val label: Int
    val kind: Section.SectionKind?
    val isTimeline: Boolean
    /** The items of every session, in order. */
    val elements: Iterable<SessionBuildItem>
}

/**
 * With the defaults, a section has no kind and is not a timeline; callers set isTimeline or kind
 * to pick one of the other layouts.
 */
data class TimelineGroup(@StringRes override val label: Int,
                         override val kind: Section.SectionKind? = null,
                         override val isTimeline: Boolean = false,
                         override val sessions: List<Session>) : AramGuideTimeLineSection {
    /**
     * Recomputed on every read. flatten works because each Session is an Iterable of
     * SessionBuildItem; for example, sessions [[a, b], [c]] give a, b, c.
     */
    override val elements: Iterable<SessionBuildItem>
        get() = sessions.flatten()
}

/** The ARAM guide: the starting-items timeline, then the core items. */
class AramGuideTimeLine(val startItems: TimelineGroup, val coreItems: TimelineGroup)
    : List<AramGuideTimeLineSection> by listOf(startItems, coreItems)
